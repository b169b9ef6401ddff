/*
 * Maps one regency assignment of a teacher in a school year. The tableTipoRegencia link tells
 * whether the regency is of a course, held in cursosByCdCurso, or of a curricular unit, held in
 * tableDiscip; department and area links sit alongside these. Getters expose the course, unit,
 * type, department and area. Relations builds query paths through all seven relations but gives
 * none for the id.
 */
package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.model.data.cse.TableAreas;
import pt.bratevex.siges.model.data.cse.TableDiscip;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.siges.TableDepart;

/**
 * A regency of a teacher in a school year (CSD.T_REG_DOCENTE): of a course or of a curricular
 * unit, as its type says.
 */
public class RegDocente {

	private Long				id;

	private Funcionarios		funcionarios;

	private TableLectivo		tableLectivo;

	private TableTipoRegencia	tableTipoRegencia;

	/**
	 * Filled for a course regency, whose type has tipo "C" in TableTipoRegencia; tableDiscip
	 * covers the "D" case.
	 */
	private Cursos				cursosByCdCurso;

	private TableDiscip			tableDiscip;

	public Cursos getCursosByCdCurso() {
		return cursosByCdCurso;
	}

	public TableDiscip getTableDiscip() {
		return tableDiscip;
	}

	/**
	 * For example, FK().tableLectivo() builds a path that filters regencies by school year.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}

		public TableLectivo.Relations tableLectivo() {
			return new TableLectivo.Relations(buildPath("tableLectivo"));
		}

		public Cursos.Relations cursosByCdCurso() {
			return new Cursos.Relations(buildPath("cursosByCdCurso"));
		}

		public TableDiscip.Relations tableDiscip() {
			return new TableDiscip.Relations(buildPath("tableDiscip"));
		}

		public TableTipoRegencia.Relations tableTipoRegencia() {
			return new TableTipoRegencia.Relations(buildPath("tableTipoRegencia"));
		}

		public TableDepart.Relations tableDepart() {
			return new TableDepart.Relations(buildPath("tableDepart"));
		}

		public TableAreas.Relations tableAreas() {
			return new TableAreas.Relations(buildPath("tableAreas"));
		}
	}

	public TableTipoRegencia getTableTipoRegencia() {
		return tableTipoRegencia;
	}

	/**
	 * Declared after Relations; declaration order does not affect tableDepart() and tableAreas(),
	 * which build their paths from fixed strings.
	 */
	private TableDepart	tableDepart;

	private TableAreas	tableAreas;

	public TableDepart getTableDepart() {
		return tableDepart;
	}

	public TableAreas getTableAreas() {
		return tableAreas;
	}
}
