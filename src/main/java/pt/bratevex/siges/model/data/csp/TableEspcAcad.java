package pt.bratevex.siges.model.data.csp;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An academic speciality (CSP.T_TBESPC_ACAD).
 */
public class TableEspcAcad {

	private Long	codeEspcAcad;

	private String	descEspcAcad;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		/**
		 * Reached from HabilitLiter.Relations.tableEspcAcad(), which passes in the path built
		 * under "tableEspcAcad".
		 */
		public Relations(String path) {
			super(null, path);
		}

		public String CODEESPCACAD() {
			return buildPath("codeEspcAcad");
		}

		public String DESCESPCACAD() {
			return buildPath("descEspcAcad");
		}
	}
}
