/*
 * Holds the five-part key of an enrolment: year, period, course, student and unit. Relations
 * returns the path of each part through buildPath, and its strings must equal these field names.
 */
package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of an enrolment of a student in a unit (CSE.T_INSCRI).
 */
public class InscriId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String	codeLectivo;

	private String	codeDuracao;

	private Long	codeCurso;

	private Long	codeAluno;

	/**
	 * The four fields above are the same ones that make up HistPeriodos's key, and this one adds
	 * the unit.
	 */
	private Long	codeDiscip;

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

		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String CODEALUNO() {
			return buildPath("codeAluno");
		}

		public String CODEDISCIP() {
			return buildPath("codeDiscip");
		}
	}
}
