package pt.bratevex.siges.model.data.csp;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A grade of a qualification (CSP.T_TBCLASS_QUAL).
 */
public class TableClassQual {

	private Long	codeClassQual;

	private String	descClassQual;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		/**
		 * Reached from HabilitLiter.Relations.tableClassQual(), which passes in the path built
		 * under "tableClassQual".
		 */
		public Relations(String path) {
			super(null, path);
		}

		public String CODECLASSQUAL() {
			return buildPath("codeClassQual");
		}

		public String DESCCLASSQUAL() {
			return buildPath("descClassQual");
		}
	}
}
