package pt.bratevex.siges.model.data.rac;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.model.data.cse.TableLectivo;

/**
 * A report of a course in a school year (RAC.T_RELATORIO_CURSO), its state ('P' published) and document.
 */
public class RelatorioCurso {

	private Long			id, idDocumento;

	/**
	 * 'P' marks a published report; filter on ESTADO() with that value to list only those.
	 */
	private String			estado;

	private Cursos			cursos;

	private TableLectivo	tableLectivo;

	/**
	 * Only the id of the report's document is held here, not its content.
	 */
	public Long getIdDocumento() {
		return idDocumento;
	}

	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public String ESTADO() {
			return buildPath("estado");
		}

		public String IDDOCUMENTO() {
			return buildPath("idDocumento");
		}

		public Cursos.Relations cursos() {
			return new Cursos.Relations(buildPath("cursos"));
		}

		public TableLectivo.Relations tableLectivo() {
			return new TableLectivo.Relations(buildPath("tableLectivo"));
		}

	}
}
