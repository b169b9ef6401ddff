package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * The key of a plan (T_PLANOS): course and plan.
 */
public class PlanosId implements Serializable {

	/**
	 * Fixed, so the key's serialized form does not depend on a computed version number.
	 */
	private static final long	serialVersionUID	= 1L;

	private Long				codeCurso, codePlano;

	public Long getCodePlano() {
		return codePlano;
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

	}
}
