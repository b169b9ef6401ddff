package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A type of activity (CSD.T_TBTIPO_ACTIV).
 */
public class TableTipoActiv {

	/**
	 * Code and description of the type. There is no FK(), so paths reach it only from OutrasActiv.
	 */
	private Long	codeTipoActiv;

	private String	descTipoActiv;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODETIPOACTIV() {
			return buildPath("codeTipoActiv");
		}

		public String DESCTIPOACTIV() {
			return buildPath("descTipoActiv");
		}
	}
}
