package pt.bratevex.siges.model.data.web_projeto;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A state of a project (WEB_PROJETO.T_TBPROJ_SITUACAO).
 */
public class TableProjSituacao {

	/**
	 * States are reached by id or descricao only through paths, since no getters exist.
	 */
	private Long	id;

	private String	descricao;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ID() {
			return buildPath("id");
		}

		public String DESCRICAO() {
			return buildPath("descricao");
		}
	}
}
