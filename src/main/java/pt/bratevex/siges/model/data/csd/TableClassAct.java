package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A classification of activities (CSD.T_TBCLASS_ACT).
 */
public class TableClassAct {

	/**
	 * Code and description of the classification. There is no FK(), so paths reach it only from
	 * linking entities.
	 */
	private Long	codeClassAct;

	private String	descClassAct;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODECLASSACT() {
			return buildPath("codeClassAct");
		}

		public String DESCCLASSACT() {
			return buildPath("descClassAct");
		}
	}
}
