package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A kind of examination of a thesis (CSD.T_TBPROVA).
 */
public class TableProva {

	/**
	 * Code and description of the examination. There is no FK(), so paths reach it only from
	 * JuriTese.
	 */
	private Long	codeProva;

	private String	descProva;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEPROVA() {
			return buildPath("codeProva");
		}

		public String DESCPROVA() {
			return buildPath("descProva");
		}
	}
}
