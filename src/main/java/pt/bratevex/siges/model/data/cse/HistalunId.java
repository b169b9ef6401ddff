package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a student's record of a school year (T_HISTALUN): year, course and student.
 */
public class HistalunId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * There is no period here; HistPeriodos adds codeDuracao to split a year into periods.
	 */
	private String				codeLectivo;

	private Long				codeCurso, codeAluno;

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODELECTIVO() {
			return buildPath("codeLectivo");
		}

		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String CODEALUNO() {
			return buildPath("codeAluno");
		}
	}
}
