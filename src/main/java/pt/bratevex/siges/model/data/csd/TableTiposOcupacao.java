package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A kind of a teacher's occupation in a class (CSD.T_TBTIPOS_OCUPACAO).
 */
public class TableTiposOcupacao {

	/**
	 * This code is a String, unlike the Long codes of the other tables, and only the description
	 * has a path.
	 */
	private String	codeTipoOcup;

	private String	descTipoOcup;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCTIPOOCUP() {
			return buildPath("descTipoOcup");
		}
	}
}
