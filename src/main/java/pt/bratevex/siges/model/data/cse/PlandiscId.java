package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a unit of a plan (T_PLANDISC, T_PLANDISC_ATRIB): course, plan, branch and unit.
 */
public class PlandiscId implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Four boxed Longs, so any part of the key may be null until it is set.
	 */
	private Long				codeCurso, codePlano, codeRamo, codeDiscip;

	public Long getCodePlano() {
		return codePlano;
	}

	public Long getCodeRamo() {
		return codeRamo;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		/**
		 * Each literal is kept equal to its field's name, because the path is built from that
		 * text.
		 */
		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String CODEPLANO() {
			return buildPath("codePlano");
		}

		public String CODERAMO() {
			return buildPath("codeRamo");
		}

		public String CODEDISCIP() {
			return buildPath("codeDiscip");
		}

	}
}
