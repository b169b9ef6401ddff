/*
 * Maps one language a person knows: the person, the language, and five skill levels, each a
 * separate link to TableNivelIdioma. Relations gives one path method per link, so a query picks
 * the skill by choosing the method, e.g. FK().tableNivelIdiomaByIdNvlLeitura().NIVEL() for the
 * reading level text.
 */
package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A language a person knows, with the level of each skill (SIGES.T_IDIOMAS_INDIVIDUO).
 */
public class IdiomasIndividuo {

	private Long	id;

	private Individuo	individuo;

	private IdiomasDic	idiomasDic;

	/**
	 * All five level fields point at the same table; only the field name tells the skills apart.
	 */
	private TableNivelIdioma	tableNivelIdiomaByIdNvlCompOral;

	private TableNivelIdioma	tableNivelIdiomaByIdNvlEscrita;

	private TableNivelIdioma	tableNivelIdiomaByIdNvlIntOral;

	private TableNivelIdioma	tableNivelIdiomaByIdNvlLeitura;

	private TableNivelIdioma	tableNivelIdiomaByIdNvlProdOral;

	/**
	 * Starts a path chain at this entity with a null path.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ID() {
			return buildPath("id");
		}

		public Individuo.Relations individuo() {
			return new Individuo.Relations(buildPath("individuo"));
		}

		public IdiomasDic.Relations idiomasDic() {
			return new IdiomasDic.Relations(buildPath("idiomasDic"));
		}

		/**
		 * Each skill method wraps its own field name, so the five chains end in different strings
		 * even for the same column.
		 */
		public TableNivelIdioma.Relations tableNivelIdiomaByIdNvlCompOral() {
			return new TableNivelIdioma.Relations(buildPath("tableNivelIdiomaByIdNvlCompOral"));
		}

		public TableNivelIdioma.Relations tableNivelIdiomaByIdNvlEscrita() {
			return new TableNivelIdioma.Relations(buildPath("tableNivelIdiomaByIdNvlEscrita"));
		}

		public TableNivelIdioma.Relations tableNivelIdiomaByIdNvlIntOral() {
			return new TableNivelIdioma.Relations(buildPath("tableNivelIdiomaByIdNvlIntOral"));
		}

		public TableNivelIdioma.Relations tableNivelIdiomaByIdNvlLeitura() {
			return new TableNivelIdioma.Relations(buildPath("tableNivelIdiomaByIdNvlLeitura"));
		}

		public TableNivelIdioma.Relations tableNivelIdiomaByIdNvlProdOral() {
			return new TableNivelIdioma.Relations(buildPath("tableNivelIdiomaByIdNvlProdOral"));
		}
	}
}
