package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An institution of origin (SIGES.T_TBINST_PROV).
 */
public class TableInstProv {

	/**
	 * Paths only; no getters exist, so code and description are used in queries by these names.
	 */
	private Long	codeInstituicao;

	private String	descInstituicao;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEINSTITUICAO() {
			return buildPath("codeInstituicao");
		}

		public String DESCINSTITUICAO() {
			return buildPath("descInstituicao");
		}
	}
}
