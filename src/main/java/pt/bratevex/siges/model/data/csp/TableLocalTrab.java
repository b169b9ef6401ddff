package pt.bratevex.siges.model.data.csp;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A place of work (CSP.T_TBLOCAL_TRAB).
 */
public class TableLocalTrab {

	private Long	codeLocalTrab;

	private String	descLocalTrab;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		/**
		 * Each name passed to buildPath must equal its field name, since the paths are written as
		 * text and the compiler does not check them.
		 */
		public String CODELOCALTRAB() {
			return buildPath("codeLocalTrab");
		}

		public String DESCLOCALTRAB() {
			return buildPath("descLocalTrab");
		}
	}
}
