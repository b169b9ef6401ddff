package pt.bratevex.siges.model.data.csp;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An office (CSP.T_TBCARGO).
 */
public class TableCargo {

	/**
	 * The office's code; CargoId and CargoInst hold the same value as codeCargo.
	 */
	private Long	codeCargo;

	private String	descCargo;

	public String getDescCargo() {
		return descCargo;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCCARGO() {
			return buildPath("descCargo");
		}
	}
}
