package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An evaluation season (CSE.T_TBEPOAVA), of a group of seasons.
 */
public class TableEpoava {

	/**
	 * Group and season together form the key, so a season code names one season only within its
	 * group.
	 */
	private TableEpoavaId	id;

	private String	descAvalia;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public TableEpoavaId.Relations id() {
			return new TableEpoavaId.Relations(buildPath("id"));
		}

		public String DESCAVALIA() {
			return buildPath("descAvalia");
		}
	}
}
