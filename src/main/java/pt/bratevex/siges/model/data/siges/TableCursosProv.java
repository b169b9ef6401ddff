package pt.bratevex.siges.model.data.siges;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A course of origin (SIGES.T_TBCURSOS_PROV).
 */
public class TableCursosProv {

	private Long	codeCurso;

	private String	descCurso;

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		/**
		 * Paths only; the class has no getters, so its code and name come out only through
		 * queries.
		 */
		public Relations(String path) {
			super(null, path);
		}

		public String CODECURSO() {
			return buildPath("codeCurso");
		}

		public String DESCCURSO() {
			return buildPath("descCurso");
		}
	}
}
