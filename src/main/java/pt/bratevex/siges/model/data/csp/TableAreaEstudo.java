package pt.bratevex.siges.model.data.csp;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * An area of study (CSP.T_TBAREA_ESTUDO).
 */
public class TableAreaEstudo {

	private Long	codeAreaEstudo;

	private String	descAreaEstudo;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		/**
		 * Builds paths under the given prefix, such as the one
		 * HabilitLiter.Relations.tableAreaEstudo() passes in.
		 */
		public Relations(String path) {
			super(null, path);
		}

		public String CODEAREAESTUDO() {
			return buildPath("codeAreaEstudo");
		}

		public String DESCAREAESTUDO() {
			return buildPath("descAreaEstudo");
		}
	}
}
