package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A type of curricular unit (CSE.T_TBTIPDIS).
 */
public class TableTipdis {

	/**
	 * A Long code; only the description is exposed through a getter.
	 */
	private Long	codeTipdis;

	private String	descTipdis;

	public String getDescTipdis() {
		return descTipdis;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}
	}
}
