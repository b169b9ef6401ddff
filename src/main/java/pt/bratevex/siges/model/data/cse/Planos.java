package pt.bratevex.siges.model.data.cse;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

/**
 * A study plan of a course (CSE.T_PLANOS): its name and whether it is public.
 */
public class Planos {

	private PlanosId	id;

	/**
	 * codePublico is held as a String rather than a boolean, and is not interpreted here.
	 */
	private String	namePlano, codePublico;

	private Cursos	cursos;

	public PlanosId getId() {
		return id;
	}

	public String getNamePlano() {
		return namePlano;
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String NAMEPLANO() {
			return buildPath("namePlano");
		}

		public String CODEPUBLICO() {
			return buildPath("codePublico");
		}

		/**
		 * The key's paths are built under "id", so its parts are reached as id().CODEPLANO().
		 */
		public PlanosId.Relations id() {
			return new PlanosId.Relations(buildPath("id"));
		}

		public Cursos.Relations cursos() {
			return new Cursos.Relations(buildPath("cursos"));
		}

	}
}
