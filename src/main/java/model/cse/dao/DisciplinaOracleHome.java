package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * The curricular units (T_TBDISCIP): those a student enrolled in (T_INSCRI), those of a teacher's
 * classes (T_DOC_TURMA), of a plan, or found by filter. The arguments have the facade's meaning,
 * not the names of the abstract home: the student overloads that start with the student take the
 * period before the school year, the "department" argument is the unit's institution, and the
 * teacher lists take the institution fourth. The "Horario" lists of a student keep the enrolments
 * that have a class. A filter given as null, "" or 0 is not applied.
 */
public class DisciplinaOracleHome extends DisciplinaHome {

	private static final String Q_CAMPOS = " D.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS CdDiscipForm, D.CD_DEPART AS CdDepart,"
			+ " D.CD_INSTITUIC AS CdInstituic";

	/**
	 * DISTINCT is over every selected column, so with CdASCur a unit enrolled in two curricular
	 * years comes back twice.
	 */
	private static final String Q_COLUNAS = "SELECT DISTINCT" + Q_CAMPOS;

	/**
	 * 1 = 1 lets every filter start with AND.
	 */
	private static final String Q_DISCIPLINAS = Q_COLUNAS + " FROM CSE.T_TBDISCIP D WHERE 1 = 1";

	private static final String Q_ALUNO = Q_COLUNAS + ", I.CD_A_S_CUR AS CdASCur FROM CSE.T_INSCRI I"
			+ " JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = I.CD_DISCIP WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ?";

	/**
	 * The subquery is left open: the class filters go inside it and Q_FIM_SUB closes it.
	 */
	private static final String Q_DOCENTE = Q_DISCIPLINAS + " AND D.CD_DISCIP IN (SELECT T.CD_DISCIP FROM CSD.T_DOC_TURMA T"
			+ " WHERE T.CD_DOCENTE = ?";

	/**
	 * Not DISTINCT. The LEFT JOIN keeps a unit without attributes, with CdASCur null; branch 0
	 * rows come along with the given branch.
	 */
	private static final String Q_RAMO = "SELECT" + Q_CAMPOS + ", PA.CD_A_S_CUR AS CdASCur FROM CSE.T_PLANDISC PD"
			+ " JOIN CSE.T_TBDISCIP D ON D.CD_DISCIP = PD.CD_DISCIP LEFT JOIN CSE.T_PLANDISC_ATRIB PA ON PA.CD_CURSO = PD.CD_CURSO"
			+ " AND PA.CD_PLANO = PD.CD_PLANO AND PA.CD_RAMO = PD.CD_RAMO AND PA.CD_DISCIP = PD.CD_DISCIP"
			+ " WHERE PD.CD_CURSO = ? AND PD.CD_PLANO = ? AND PD.CD_RAMO IN (0, ?)";

	private static final String Q_DESCRICAO = "SELECT DS_DISCIP FROM CSE.T_TBDISCIP WHERE CD_DISCIP = ?";

	private static final String Q_AND_DISCIP = " AND D.CD_DISCIP = ?";

	private static final String Q_AND_NOME = " AND UPPER(D.DS_DISCIP) LIKE '%' || UPPER(?) || '%'";

	private static final String Q_AND_INSTITUIC = " AND D.CD_INSTITUIC = ?";

	private static final String Q_AND_DEPART = " AND D.CD_DEPART = ?";

	private static final String Q_AND_ACTIVA = " AND D.CD_ACTIVA = ?";

	private static final String Q_AND_I_LECTIVO = " AND I.CD_LECTIVO = ?";

	private static final String Q_AND_I_DURACAO = " AND I.CD_DURACAO = ?";

	private static final String Q_AND_I_ANO = " AND I.CD_A_S_CUR = ?";

	/**
	 * True when at least one of the four class columns of the enrolment is set.
	 */
	private static final String Q_AND_COM_TURMA = " AND COALESCE(I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, I.CD_TURMA_L) IS NOT NULL";

	/** Units of the classes of the list: "IN" is followed by the list of classes. */
	private static final String Q_AND_TURMAS = " AND (I.CD_TURMA_T IN #TURMAS# OR I.CD_TURMA_P IN #TURMAS#"
			+ " OR I.CD_TURMA_TP IN #TURMAS# OR I.CD_TURMA_L IN #TURMAS#)";

	/** The enrolment is graded in the evaluation season: group and season are bound. */
	private static final String Q_AND_EPOCA = " AND EXISTS (SELECT 1 FROM CSE.T_AVALUNO A WHERE A.CD_LECTIVO = I.CD_LECTIVO"
			+ " AND A.CD_DURACAO = I.CD_DURACAO AND A.CD_CURSO = I.CD_CURSO AND A.CD_ALUNO = I.CD_ALUNO AND A.CD_DISCIP = I.CD_DISCIP"
			+ " AND A.CD_GRU_AVA = ? AND A.CD_AVALIA = ?)";

	/**
	 * Alias T is used both by T_DOC_TURMA and by T_TURMA, so these filters fit either subquery.
	 */
	private static final String Q_AND_T_LECTIVO = " AND T.CD_LECTIVO = ?";

	private static final String Q_AND_T_DURACAO = " AND T.CD_DURACAO = ?";

	private static final String Q_AND_T_TURMA = " AND T.CD_TURMA = ?";

	private static final String Q_AND_T_DOCENTE = " AND T.CD_DOCENTE = ?";

	/**
	 * Closes the open subquery of Q_DOCENTE, Q_AND_EM_PLANO and the class EXISTS.
	 */
	private static final String Q_FIM_SUB = ")";

	/** Units in a course's plans: the course is bound, plan and branch follow when given. */
	private static final String Q_AND_EM_PLANO = " AND EXISTS (SELECT 1 FROM CSE.T_PLANDISC PD WHERE PD.CD_DISCIP = D.CD_DISCIP"
			+ " AND PD.CD_CURSO = ?";

	private static final String Q_AND_PD_PLANO = " AND PD.CD_PLANO = ?";

	/**
	 * Branch 0 rows always match, along with those of the given branch.
	 */
	private static final String Q_AND_PD_RAMO = " AND PD.CD_RAMO IN (0, ?)";

	private static final String Q_AND_COM_TURMA_DOCENTE = " AND EXISTS (SELECT 1 FROM CSD.T_DOC_TURMA T WHERE T.CD_DISCIP = D.CD_DISCIP";

	private static final String Q_AND_COM_TURMA_LECTIVO = " AND EXISTS (SELECT 1 FROM CSE.T_TURMA T WHERE T.CD_DISCIP = D.CD_DISCIP";

	private static final String Q_ORDER = " ORDER BY CdDiscipForm";

	private static final String Q_ORDER_RAMO = " ORDER BY PD.CD_RAMO DESC";

	private static final DisciplinaOracleHome HOME = new DisciplinaOracleHome();

	public static DisciplinaOracleHome getHome() {
		return HOME;
	}

	/** The student's units of the period, graded in the evaluation season when one is given. */
	@Override
	public long countDisciplinas(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer codGruAva,
			Integer codAvalia) throws SQLException {
		// Built by epoca, as the matching list is, so the count agrees with the rows.
		return epoca(codCurso, codAluno, codLectivo, codDuracao, codGruAva, codAvalia).count();
	}

	@Override
	public long countDisciplinas(Integer codDocente, String codLectivo, String codDuracao, Integer codInstituic, String cdTurma,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		return docente(codDocente, codLectivo, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip).count();
	}

	@Override
	public long countDisciplinas(Long codAluno, Integer codCurso, String codDuracao, String codLectivo, Integer codInstituic,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		return aluno(codCurso, codAluno, codLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip).count();
	}

	@Override
	public long countDisciplinasByDescricao(String dsDiscip) throws SQLException {
		return new SigesQuery(Q_DISCIPLINAS).and(Q_AND_NOME, dsDiscip).count();
	}

	@Override
	public long countDisciplinasByFilter(DisciplinaDataFilter filter) throws SQLException {
		return filtro(filter).count();
	}

	@Override
	public long countDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer codInstituic,
			Integer cdDiscip, String dsDiscip) throws SQLException {
		// Same query as the student list, narrowed to enrolments with a class.
		return aluno(codCurso, codAluno, codLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip).append(Q_AND_COM_TURMA).count();
	}

	@Override
	public long countDisciplinasHorarioDocente(Integer codDocente, String codLectivo, String codDuracao, Integer codInstituic,
			String cdTurma, Integer cdDiscip, String dsDiscip) throws SQLException {
		// Unlike the student, the teacher's count adds no class condition: the query already comes
		// from the teacher's classes.
		return docente(codDocente, codLectivo, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip).count();
	}

	@Override
	public long countDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String dsDiscip) throws SQLException {
		return new SigesQuery(Q_RAMO, codCurso, codPlano, codRamo).and(Q_AND_NOME, dsDiscip).count();
	}

	/** Every unit the student enrolled in, in any year. */
	@Override
	public ArrayList<DisciplinaData> findByCursoAndAluno(Integer codCurso, Long codAluno, OrderByClause orderBy) throws SQLException {
		// With every filter null the list spans all years; a unit enrolled in two curricular years
		// appears once per year.
		return lista(aluno(codCurso, codAluno, null, null, null, null, null), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findByCursoAndAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao,
			Integer codGruAva, Integer codAvalia, OrderByClause orderBy) throws SQLException {
		return lista(epoca(codCurso, codAluno, codLectivo, codDuracao, codGruAva, codAvalia), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findByCursoAndAluno(Long codAluno, Integer codCurso, String codDuracao, String codLectivo,
			Integer codInstituic, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		return lista(aluno(codCurso, codAluno, codLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findByCursoAndAluno(Long codAluno, Integer codCurso, String codDuracao, String codLectivo,
			Integer codInstituic, OrderByClause orderBy) throws SQLException {
		return lista(aluno(codCurso, codAluno, codLectivo, codDuracao, codInstituic, null, null), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findByDocente(Integer codDocente, String codLectivo, String codDuracao, Integer codInstituic,
			String cdTurma, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		return lista(docente(codDocente, codLectivo, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findByDocente(Integer codDocente, String codLectivo, String codDuracao, Integer codInstituic,
			String cdTurma, OrderByClause orderBy) throws SQLException {
		return lista(docente(codDocente, codLectivo, codDuracao, codInstituic, cdTurma, null, null), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findByDocente(Integer codDocente, String codLectivo, String codDuracao, String cdTurma)
			throws SQLException {
		// A null orderBy falls back to the name order.
		return lista(docente(codDocente, codLectivo, codDuracao, null, cdTurma, null, null), null);
	}

	@Override
	public String findDescricaoDisciplina(Integer cdDiscip) throws SQLException {
		return SigesQuery.value(Q_DESCRICAO, cdDiscip);
	}

	@Override
	public ArrayList<DisciplinaData> findDisciplinaByDescricao(String dsDiscip, OrderByClause orderBy) throws SQLException {
		return lista(new SigesQuery(Q_DISCIPLINAS).and(Q_AND_NOME, dsDiscip), orderBy);
	}

	/** The schema keeps one name per unit, so the language does not change the answer. */
	@Override
	public DisciplinaData findDisciplinaById(Long cdDiscip, String language) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_DISCIPLINAS + Q_AND_DISCIP, cdDiscip);
	}

	/** The unit in the branch or, failing that, in the trunk, with its curricular year. */
	@Override
	public DisciplinaData findDisciplinaRamo(Integer codCurso, Integer codPlano, Integer codRamo, Long cdDiscip) throws SQLException {
		// CD_RAMO DESC puts the row of the given branch before that of branch 0, and the first row
		// is the one returned.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_RAMO + Q_AND_DISCIP + Q_ORDER_RAMO, codCurso, codPlano, codRamo, cdDiscip);
	}

	/** The units the student enrolled in in the school year, of the curricular year. */
	@Deprecated
	@Override
	public ArrayList<DisciplinaData> findDisciplinas(Long codAluno, Integer codCurso, Integer codASCur, String codLectivo)
			throws SQLException {
		// The curricular year is skipped when null or 0.
		return lista(aluno(codCurso, codAluno, codLectivo, null, null, null, null).andGiven(Q_AND_I_ANO, codASCur), null);
	}

	@Override
	public ArrayList<DisciplinaData> findDisciplinasByFilter(DisciplinaDataFilter filter, OrderByClause orderBy) throws SQLException {
		return lista(filtro(filter), orderBy);
	}

	/** The units of the student's enrolments of the school year in any of the classes. */
	@Override
	public ArrayList<DisciplinaData> findDisciplinasByTurmaAluno(Integer codCurso, Long codAluno, String codLectivo, String[] turmas,
			OrderByClause orderBy) throws SQLException {
		SigesQuery consulta = aluno(codCurso, codAluno, codLectivo, null, null, null, null);
		// Null or empty turmas leaves out the class filter: every unit of the year.
		if (turmas != null && turmas.length > 0) {
			// Three classes give "(?, ?, ?)".
			StringBuilder lista = new StringBuilder("(?");
			for (int i = 1; i < turmas.length; i++) {
				lista.append(", ?");
			}
			// The same list stands in for all four class columns.
			consulta.append(Q_AND_TURMAS.replace("#TURMAS#", lista.append(")")));
			// Each of the four IN lists needs its own binding, so the classes are bound four
			// times, in the column order of Q_AND_TURMAS: three classes give twelve arguments.
			for (int i = 0; i < 4; i++) {
				consulta.append("", (Object[]) turmas);
			}
		}
		return lista(consulta, orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findDisciplinasHorarioAluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao,
			Integer codInstituic, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		return lista(aluno(codCurso, codAluno, codLectivo, codDuracao, codInstituic, cdDiscip, dsDiscip).append(Q_AND_COM_TURMA), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findDisciplinasHorarioDocente(Integer codDocente, String codLectivo, String codDuracao,
			Integer codInstituic, String cdTurma, Integer cdDiscip, String dsDiscip, OrderByClause orderBy) throws SQLException {
		return lista(docente(codDocente, codLectivo, codDuracao, codInstituic, cdTurma, cdDiscip, dsDiscip), orderBy);
	}

	@Override
	public ArrayList<DisciplinaData> findDisciplinasRamoDescricao(Integer codCurso, Integer codPlano, Integer codRamo, String dsDiscip,
			OrderByClause orderBy) throws SQLException {
		return lista(new SigesQuery(Q_RAMO, codCurso, codPlano, codRamo).and(Q_AND_NOME, dsDiscip), orderBy);
	}

	/** The units of the query, ordered by the clause or else by name. */
	private ArrayList<DisciplinaData> lista(SigesQuery query, OrderByClause orderBy) throws SQLException {
		// The clause orders the rows; without one they go by name.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, query.ordered(orderBy, Q_ORDER), query.args());
	}

	/** The student's enrolments in the course, with the filters given. */
	private static SigesQuery aluno(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer codInstituic,
			Integer cdDiscip, String dsDiscip) {
		// Course and student fill the fixed placeholders; each filter binds its value in the order
		// it is appended.
		return new SigesQuery(Q_ALUNO, codCurso, codAluno).and(Q_AND_I_LECTIVO, codLectivo).and(Q_AND_I_DURACAO, codDuracao)
				.andGiven(Q_AND_INSTITUIC, codInstituic).andGiven(Q_AND_DISCIP, cdDiscip).and(Q_AND_NOME, dsDiscip);
	}

	private static SigesQuery epoca(Integer codCurso, Long codAluno, String codLectivo, String codDuracao, Integer codGruAva,
			Integer codAvalia) {
		SigesQuery consulta = aluno(codCurso, codAluno, codLectivo, codDuracao, null, null, null);
		// Whether a group is given decides the season filter; the season is bound with it.
		return SigesQuery.given(codGruAva) ? consulta.append(Q_AND_EPOCA, codGruAva, codAvalia) : consulta;
	}

	/** The units of the teacher's classes, with the filters given. */
	private static SigesQuery docente(Integer codDocente, String codLectivo, String codDuracao, Integer codInstituic, String cdTurma,
			Integer cdDiscip, String dsDiscip) {
		// The class filters go before Q_FIM_SUB, inside the subquery; institution, unit and name
		// apply to D outside it.
		return new SigesQuery(Q_DOCENTE, codDocente).and(Q_AND_T_LECTIVO, codLectivo).and(Q_AND_T_DURACAO, codDuracao)
				.and(Q_AND_T_TURMA, cdTurma).append(Q_FIM_SUB).andGiven(Q_AND_INSTITUIC, codInstituic).andGiven(Q_AND_DISCIP, cdDiscip)
				.and(Q_AND_NOME, dsDiscip);
	}

	/**
	 * The filter's units: in the course's plans (narrowed to plan and branch), with a class of the
	 * teacher, or else a class of the school year, period or class code given.
	 */
	private static SigesQuery filtro(DisciplinaDataFilter filter) {
		// The department filter uses the unit's CD_DEPART; institution uses its CD_INSTITUIC.
		SigesQuery consulta = new SigesQuery(Q_DISCIPLINAS).and(Q_AND_ACTIVA, filter.getActiva())
				.andGiven(Q_AND_DEPART, filter.getCdDepart()).andGiven(Q_AND_DISCIP, filter.getCdDiscip())
				.andGiven(Q_AND_INSTITUIC, filter.getCdInstituicao()).and(Q_AND_NOME, filter.getDsDiscip());
		if (SigesQuery.given(filter.getCdCurso())) {
			// Plan and branch narrow only within the course's EXISTS; without a course they are
			// ignored.
			consulta.append(Q_AND_EM_PLANO, filter.getCdCurso()).andGiven(Q_AND_PD_PLANO, filter.getCdPlano())
					.andGiven(Q_AND_PD_RAMO, filter.getCdRamo()).append(Q_FIM_SUB);
		}
		boolean docente = SigesQuery.given(filter.getCdDocente());
		// Year, period and class are tested against null only, so an empty string still opens the
		// subquery and requires some class of the unit.
		if (docente || filter.getCdLectivo() != null || filter.getCdDuracao() != null || filter.getCdTurma() != null) {
			// The teacher filter is only applied with a teacher, which means it only ever lands in
			// the T_DOC_TURMA subquery.
			consulta.append(docente ? Q_AND_COM_TURMA_DOCENTE : Q_AND_COM_TURMA_LECTIVO).andGiven(Q_AND_T_DOCENTE, filter.getCdDocente())
					.and(Q_AND_T_LECTIVO, filter.getCdLectivo()).and(Q_AND_T_DURACAO, filter.getCdDuracao())
					.and(Q_AND_T_TURMA, filter.getCdTurma()).append(Q_FIM_SUB);
		}
		return consulta;
	}
}
