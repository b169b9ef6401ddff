/*
 * Stand-in for the maker's faculty production product (FCDnet): a row of its lookup tables
 * (groups and items of activity, media), each item of activity in a group.
 */
package pt.bratevex.fcdnet.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class Tabela {

	private Long	id;

	private String	descricao;

	private Tabela	tableGrupoAtividade;

	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public Relations tableGrupoAtividade() {
			return new Relations(buildPath("tableGrupoAtividade"));
		}

		public String ID() {
			return buildPath("id");
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}
	}
}
