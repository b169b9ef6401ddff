/*
 * Maps one jury membership of a teacher for a thesis examination. The thesis either concerns a
 * local student, held in alunos, or an outside one described by free-text course, student and
 * teacher fields. Two Funcionarios links are kept, by cdDocente and by cdDocenteAval. Getters
 * expose only the type, the external course and student, and the local student. Relations builds
 * query paths through the id, the start date and the seven relations.
 */
package pt.bratevex.siges.model.data.csd;

import java.util.Date;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.csp.Funcionarios;
import pt.bratevex.siges.model.data.csp.TableLocalTrab;

/**
 * A teacher's part in the jury of a thesis (CSD.T_JURI_TESE): of a student here (codeTipo 'I')
 * or elsewhere.
 */
public class JuriTese {

	private Long	id;

	private String	codeTipo;

	/**
	 * Following the class comment, cursoExterno, alunoExterno and docenteExterno describe a thesis
	 * from elsewhere as text, when codeTipo is not 'I'.
	 */
	private String	cursoExterno;

	private String	alunoExterno;

	private String	docenteExterno;

	private Date	dateInicio;

	private Date	dateFim;

	private String	descTese;

	private String	linkInfo;

	private Funcionarios	funcionariosByCdDocente;

	private Funcionarios	funcionariosByCdDocenteAval;

	private Alunos	alunos;

	private TableLocalTrab	tableLocalTrab;

	private TableFuncJuri	tableFuncJuri;

	private TableProva	tableProva;

	private TableClassAct	tableClassAct;

	public String getCodeTipo() {
		return codeTipo;
	}

	public String getCursoExterno() {
		return cursoExterno;
	}

	public String getAlunoExterno() {
		return alunoExterno;
	}

	/**
	 * Holds the local student for codeTipo 'I'; for an outside thesis, the text fields read
	 * through getCursoExterno() and getAlunoExterno() carry that information.
	 */
	public Alunos getAlunos() {
		return alunos;
	}

	/**
	 * FK().alunos().id() continues into the student's composite key, so a query can filter juries
	 * by course or student number.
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

		public String DATEINICIO() {
			return buildPath("dateInicio");
		}

		public Funcionarios.Relations funcionariosByCdDocente() {
			return new Funcionarios.Relations(buildPath("funcionariosByCdDocente"));
		}

		public Funcionarios.Relations funcionariosByCdDocenteAval() {
			return new Funcionarios.Relations(buildPath("funcionariosByCdDocenteAval"));
		}

		public Alunos.Relations alunos() {
			return new Alunos.Relations(buildPath("alunos"));
		}

		public TableLocalTrab.Relations tableLocalTrab() {
			return new TableLocalTrab.Relations(buildPath("tableLocalTrab"));
		}

		public TableFuncJuri.Relations tableFuncJuri() {
			return new TableFuncJuri.Relations(buildPath("tableFuncJuri"));
		}

		public TableProva.Relations tableProva() {
			return new TableProva.Relations(buildPath("tableProva"));
		}

		public TableClassAct.Relations tableClassAct() {
			return new TableClassAct.Relations(buildPath("tableClassAct"));
		}
	}
}
