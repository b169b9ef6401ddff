package pt.bratevex.siges.model.data.fuc;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.model.data.cse.TableLectivo;

/**
 * The form of a curricular unit (CSD.T_FUC): only the paths of its course and school year are read.
 */
public class Fuc {



	/**
	 * Root of the paths for queries on the form; only its course and school year relations are
	 * offered.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public Cursos.Relations cursos() {
			return new Cursos.Relations(buildPath("cursos"));
		}

		public TableLectivo.Relations tableLectivo() {
			return new TableLectivo.Relations(buildPath("tableLectivo"));
		}

	}
}
