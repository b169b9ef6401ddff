package pt.bratevex.siges.model.data.web_csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A model of curriculum vitae (WEB_CSD.T_CURRICULUM_MODELOS).
 */
public class CurriculumModelos {

	/**
	 * The key has no getter or path; models are read by their descricao.
	 */
	private Long	id;

	private String	descricao;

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
