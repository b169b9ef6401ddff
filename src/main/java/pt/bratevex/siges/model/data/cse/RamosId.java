package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a branch (T_RAMOS): course, plan and branch.
 */
public class RamosId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The PlanosId parts, course and plan, plus the branch code; all three name one branch.
	 */
	private Long				codeCurso, codePlano, codeRamo;

	public Long getCodeRamo() {
		return codeRamo;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String CODEPLANO() {
			return buildPath("codePlano");
		}

		public String CODERAMO() {
			return buildPath("codeRamo");
		}

	}
}
