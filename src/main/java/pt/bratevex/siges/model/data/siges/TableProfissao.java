package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A profession (SIGES.T_TBPROFISSAO).
 */
public class TableProfissao {

	/**
	 * The code has no getter or path; only the description is read or filtered.
	 */
	private Long	codeProfissao;

	private String	descProfissao;

	public String getDescProfissao() {
		return descProfissao;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String DESCPROFISSAO() {
			return buildPath("descProfissao");
		}
	}
}
