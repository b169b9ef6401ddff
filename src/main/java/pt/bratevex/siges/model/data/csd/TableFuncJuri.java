package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A role in a jury (CSD.T_TBFUNC_JURI).
 */
public class TableFuncJuri {

	/**
	 * Code and description of the role. There is no FK(), so paths reach it only from JuriTese.
	 */
	private Long	codeFuncJuri;

	private String	descFuncJuri;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String CODEFUNCJURI() {
			return buildPath("codeFuncJuri");
		}

		public String DESCFUNCJURI() {
			return buildPath("descFuncJuri");
		}
	}
}
