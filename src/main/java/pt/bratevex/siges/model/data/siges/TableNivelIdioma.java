package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A level of a language skill and its category (SIGES.T_TBNIVEL_IDIOMA).
 */
public class TableNivelIdioma {

	/**
	 * No getters; the level and its category are reached only through these paths in queries.
	 */
	private Long	id;

	private String	nivel;

	private String	categoria;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ID() {
			return buildPath("id");
		}

		public String NIVEL() {
			return buildPath("nivel");
		}

		public String CATEGORIA() {
			return buildPath("categoria");
		}
	}
}
