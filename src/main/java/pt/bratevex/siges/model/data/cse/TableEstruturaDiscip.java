package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A kind of unit in a plan's structure (CSE.T_TBESTRUTURA_DISCIP): mandatory, optional, ...
 */
public class TableEstruturaDiscip {

	/**
	 * The code is a String, not a number like most other table codes here.
	 */
	private String	codeEstrutura, descricao;

	public String getDescricao() {
		return descricao;
	}

	/** The paths of the attributes. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}

	}
}
