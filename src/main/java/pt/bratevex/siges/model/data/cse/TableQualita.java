package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A qualitative grade (CSE.T_TBQUALITA).
 */
public class TableQualita {

	/**
	 * A boxed Integer, so an unset grade code reads as null, not zero.
	 */
	private Integer	codeQualita;

	private String	descQualita;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCQUALITA() {
			return buildPath("descQualita");
		}
	}
}
