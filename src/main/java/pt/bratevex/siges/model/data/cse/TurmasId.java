package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a class (T_TURMA): school year, period, curricular unit and class.
 */
public class TurmasId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * School year, period and class are Strings while the unit code is a Long; query values must
	 * match each type.
	 */
	private String				codeLectivo, codeDuracao, codeTurma;

	private Long				codeDiscip;

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODELECTIVO() {
			return buildPath("codeLectivo");
		}

		public String CODEDURACAO() {
			return buildPath("codeDuracao");
		}

		public String CODEDISCIP() {
			return buildPath("codeDiscip");
		}

		public String CODETURMA() {
			return buildPath("codeTurma");
		}
	}
}
