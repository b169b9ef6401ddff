/*
 * Maps a teacher's assignment to a class, keyed by DocTurmaId, with a weighting factor, annual and
 * weekly hours, and links to the class, occupation kind, staff member and course. Its Relations
 * class builds query paths starting from FK().
 */
package pt.bratevex.siges.model.data.csd;

import java.io.Serializable;
import java.math.BigDecimal;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.Cursos;
import pt.bratevex.siges.model.data.cse.Turmas;
import pt.bratevex.siges.model.data.csp.Funcionarios;

/**
 * A teacher of a class (CSD.T_DOC_TURMA).
 */
public class DocTurma implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private DocTurmaId			id;

	/**
	 * Starts a path chain with a null path; for example, FK().funcionarios() passes "funcionarios"
	 * to buildPath and wraps the result in Funcionarios.Relations for further steps.
	 */
	public static Relations FK() {
		return new Relations(null);
	}

	/** The paths of the attributes, through the relations. */
	public static class Relations extends AbstractRelations {

		public Relations(String path) {
			super(null, path);
		}

		public DocTurmaId.Relations id() {
			return new DocTurmaId.Relations(buildPath("id"));
		}

		public Turmas.Relations turma() {
			return new Turmas.Relations(buildPath("turma"));
		}

		public TableTiposOcupacao.Relations tableTiposOcupacao() {
			return new TableTiposOcupacao.Relations(buildPath("tableTiposOcupacao"));
		}

		public Funcionarios.Relations funcionarios() {
			return new Funcionarios.Relations(buildPath("funcionarios"));
		}

		public Cursos.Relations cursos() {
			return new Cursos.Relations(buildPath("cursos"));
		}
	}

	/**
	 * Relations gives no path for the three numeric fields, only for the key and the four related
	 * entities.
	 */
	private BigDecimal	factorPond;

	private BigDecimal	numberHoraAnual;

	private BigDecimal	numberHoraSemnl;

	private Turmas	turma;

	private TableTiposOcupacao	tableTiposOcupacao;

	private Funcionarios	funcionarios;

	private Cursos	cursos;
}
