package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Enrolments (INSCRI). Statuses 1, 2 and 3 are those of a standing enrolment, as in the class
 * queries of AvaliacaoTurmaOracleHome; an enrolment's ECTS are its own or else those of the unit in
 * its plan (CREDITOS_EUR_INSCRICAO).
 */
public class InscricaoOracleHome extends InscricaoHome {

	private static final String Q_CREDITOS = "CSE.P_MANU_CSE.CREDITOS_EUR_INSCRICAO(I.CD_LECTIVO, I.CD_DURACAO, I.CD_CURSO, I.CD_ALUNO,"
			+ " I.CD_DISCIP, I.CD_GRUPO, I.CD_CUR_DIS, I.CD_PLA_DIS, I.CD_RAM_DIS, I.NR_CRE_EUR)";

	/**
	 * The LEFT JOINs keep enrolments whose unit or status has no description. Course and student
	 * are always bound first; filters appended after them bind in the order they are added.
	 */
	private static final String Q_SELECT = "SELECT I.CD_LECTIVO AS CdLectivo, I.CD_DURACAO AS CdDuracao, I.CD_CURSO AS CdCurso,"
			+ " I.CD_ALUNO AS CdAluno, I.CD_DISCIP AS CdDiscip, D.DS_DISCIP AS DsDiscip, I.CD_GRUPO AS CdGrupo, I.CD_DIS_MAE AS CdDisMae,"
			+ " I.CD_CUR_DIS AS CdCurDis, I.CD_PLA_DIS AS CdPlaDis, I.CD_RAM_DIS AS CdRamDis, I.CD_A_S_CUR AS CdASCur, " + Q_CREDITOS
			+ " AS NrCreEur, I.CD_STATUS AS CdStatus, S.DS_STATUS AS DsStatus, I.CD_TIP_INS AS CdTipIns, I.NR_NOTA_FIM AS NrNotaFim,"
			+ " I.CD_TURMA_T AS CdTurmaT, I.CD_TURMA_P AS CdTurmaP, I.CD_TURMA_TP AS CdTurmaTP, I.CD_TURMA_L AS CdTurmaL"
			+ " FROM INSCRI I LEFT JOIN TBDISCIP D ON D.CD_DISCIP = I.CD_DISCIP LEFT JOIN TBSTATUS S ON S.CD_STATUS = I.CD_STATUS"
			+ " WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ?";

	/**
	 * Newest school year first, then period and unit name, using the select aliases.
	 */
	private static final String Q_ORDER = " ORDER BY CdLectivo DESC, CdDuracao, DsDiscip";

	private static final String Q_AND_LECTIVO = " AND I.CD_LECTIVO = ?";

	private static final String Q_AND_DURACAO = " AND I.CD_DURACAO = ?";

	private static final String Q_AND_DISCIP = " AND I.CD_DISCIP = ?";

	private static final String Q_AND_A_S_CUR = " AND I.CD_A_S_CUR = ?";

	private static final String Q_AND_STATUS = " AND I.CD_STATUS = ?";

	/**
	 * Case-insensitive substring match on the unit name.
	 */
	private static final String Q_AND_NOME = " AND UPPER(D.DS_DISCIP) LIKE '%' || UPPER(?) || '%'";

	private static final String Q_AND_NOTA_FINAL = " AND I.NR_NOTA_FIM IS NOT NULL";

	private static final String Q_AND_INSCRITA = " AND I.CD_STATUS IN (1, 2, 3)";

	/** Enrolments in a class that the teacher teaches. */
	private static final String Q_AND_DOCENTE = " AND EXISTS (SELECT 1 FROM DOC_TURMA T WHERE T.CD_LECTIVO = I.CD_LECTIVO"
			+ " AND T.CD_DURACAO = I.CD_DURACAO AND T.CD_DISCIP = I.CD_DISCIP AND T.CD_DOCENTE = ?"
			+ " AND T.CD_TURMA IN (I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, I.CD_TURMA_L))";

	private static final String Q_COUNT = "SELECT COUNT(*) FROM INSCRI I WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ?";

	private static final String Q_FIND_AS_CUR = "SELECT DISTINCT I.CD_A_S_CUR AS CdASCur FROM INSCRI I WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ?"
			+ " AND I.CD_A_S_CUR IS NOT NULL ORDER BY CdASCur";

	private static final String Q_FIND_STATUS = "SELECT DISTINCT I.CD_STATUS AS CdStatus, S.DS_STATUS AS DsStatus FROM INSCRI I"
			+ " LEFT JOIN TBSTATUS S ON S.CD_STATUS = I.CD_STATUS WHERE I.CD_CURSO = ? AND I.CD_ALUNO = ? ORDER BY CdStatus";

	/**
	 * Binds student before course, the reverse of Q_SELECT; only standing enrolments are summed.
	 */
	private static final String Q_ECTS = " FROM INSCRI I WHERE I.CD_ALUNO = ? AND I.CD_CURSO = ? AND I.CD_LECTIVO = ?" + Q_AND_INSCRITA;

	/**
	 * SUM over no rows gives null, which findECTSDefinitivos turns into 0.
	 */
	private static final String Q_FIND_ECTS = "SELECT SUM(" + Q_CREDITOS + ")" + Q_ECTS;

	private static final String Q_FIND_ECTS_PERIODO = "SELECT I.CD_DURACAO AS CdDuracao, SUM(" + Q_CREDITOS + ") AS NrCreEur" + Q_ECTS
			+ " GROUP BY I.CD_DURACAO ORDER BY CdDuracao";

	/** The type of the student's enrolments of the year (of the units of a study cycle, when one is given). */
	private static final String Q_FIND_TIPO_INSCRICAO = "SELECT MAX(I.CD_TIP_INS) FROM INSCRI I WHERE I.CD_LECTIVO = ? AND I.CD_CURSO = ?"
			+ " AND I.CD_ALUNO = ?";

	/**
	 * Matches attributions of branch 0 as well as those of the enrolment's own branch.
	 */
	private static final String Q_AND_CICLO = " AND EXISTS (SELECT 1 FROM PLANDISC_ATRIB A WHERE A.CD_CURSO = I.CD_CUR_DIS"
			+ " AND A.CD_PLANO = I.CD_PLA_DIS AND A.CD_RAMO IN (0, I.CD_RAM_DIS) AND A.CD_DISCIP = I.CD_DISCIP AND A.CD_CICLO = ?)";

	/** Enrolments in a unit with a preceding unit that the student has not passed (final grade 10 or more). */
	private static final String Q_AND_PRECEDENCIA_FALTA = " AND EXISTS (SELECT 1 FROM PRECEDENCIAS P WHERE P.CD_CURSO = I.CD_CUR_DIS"
			+ " AND P.CD_PLANO = I.CD_PLA_DIS AND P.CD_RAMO IN (0, I.CD_RAM_DIS) AND P.CD_DISCIP = I.CD_DISCIP AND NOT EXISTS (SELECT 1"
			+ " FROM INSCRI X WHERE X.CD_CURSO = I.CD_CURSO AND X.CD_ALUNO = I.CD_ALUNO AND X.CD_DISCIP = P.CD_DIS_PRE AND X.NR_NOTA_FIM >= 10))";

	private static final InscricaoOracleHome HOME = new InscricaoOracleHome();

	public static InscricaoOracleHome getHome() {
		return HOME;
	}

	/** The number of the student's enrolments; only those in a class of the teacher when one is given. */
	public long countAllInscricoesAluno(Integer cdCurso, Long cdAluno, Integer cdDocente) throws SQLException {
		// Q_AND_DOCENTE binds the teacher after course and student; an enrolment matches if any of
		// its four classes is one the teacher teaches.
		SigesQuery q = new SigesQuery(Q_COUNT, cdCurso, cdAluno).and(Q_AND_DOCENTE, cdDocente);
		return SigesQuery.count(q.toString(), q.args());
	}

	/** The curricular years of the student's enrolments (CdASCur). */
	public ArrayList<InscricaoData> findAllAsCurAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_AS_CUR, cdCurso, cdAluno);
	}

	public ArrayList<InscricaoData> findAllInscricoesAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_SELECT + Q_ORDER, cdCurso, cdAluno);
	}

	public ArrayList<InscricaoData> findAllInscricoesAluno(Integer cdCurso, Long cdAluno, String cdLectivo) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_SELECT + Q_AND_LECTIVO + Q_ORDER, cdCurso, cdAluno, cdLectivo);
	}

	/**
	 * Each filter is left out when null (a curricular year or status also when 0, which the
	 * primitive overload of the facade passes for none); hasFinalGrade true keeps the enrolments
	 * with a final grade.
	 */
	public ArrayList<InscricaoData> findAllInscricoesAluno(Integer cdCurso, Long cdAluno, String cdLectivo, String cdDuracao, Integer anoCurr,
			Integer cdStatus, String nomeDisc, Boolean hasFinalGrade, OrderByClause orderBy) throws SQLException {
		// A hasFinalGrade of false or null adds no condition; it never selects only the enrolments
		// without a grade.
		SigesQuery q = new SigesQuery(Q_SELECT, cdCurso, cdAluno).and(Q_AND_LECTIVO, cdLectivo).and(Q_AND_DURACAO, cdDuracao)
				.andGiven(Q_AND_A_S_CUR, anoCurr).andGiven(Q_AND_STATUS, cdStatus).and(Q_AND_NOME, nomeDisc)
				.append(Boolean.TRUE.equals(hasFinalGrade) ? Q_AND_NOTA_FINAL : "");
		return SigesQuery.list(this, DATA_OBJECT_CLASS, q.ordered(orderBy, Q_ORDER), q.args());
	}

	@Override
	public ArrayList<InscricaoData> findAllStatusAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_STATUS, cdCurso, cdAluno);
	}

	/** The standing enrolments of the year; units have no translated name, so language changes nothing. */
	public ArrayList<InscricaoData> findDisciplinasInscritas(Integer cdCurso, Long cdAluno, String cdLectivo, String language) throws SQLException {
		// Standing means status 1, 2 or 3.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_SELECT + Q_AND_LECTIVO + Q_AND_INSCRITA + Q_ORDER, cdCurso, cdAluno, cdLectivo);
	}

	/** The ECTS of the student's standing enrolments of the year. */
	public Double findECTSDefinitivos(Long cdAluno, Integer cdCurso, String cdLectivo) throws SQLException {
		String ects = SigesQuery.value(Q_FIND_ECTS, cdAluno, cdCurso, cdLectivo);
		// Example: a sum of 30 gives 30.0; with no standing enrolments the value is null and 0.0
		// is returned.
		return ects == null ? Double.valueOf(0) : Double.valueOf(ects);
	}

	/** The ECTS of the student's standing enrolments of the year, one row per period (CdDuracao, NrCreEur). */
	public ArrayList<InscricaoData> findECTSDefinitivosPorPeriodo(Long cdAluno, Integer cdCurso, String cdLectivo) throws SQLException {
		// Each row fills only CdDuracao and NrCreEur; binds student, course, year.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ECTS_PERIODO, cdAluno, cdCurso, cdLectivo);
	}

	@Override
	public InscricaoData findInscricaoById(String cdLectivo, String cdDuracao, Long cdDiscip, Integer cdCurso, Long cdAluno) throws SQLException {
		// Bind order follows the clauses: course, student, year, period, unit.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_SELECT + Q_AND_LECTIVO + Q_AND_DURACAO + Q_AND_DISCIP,
				cdCurso, cdAluno, cdLectivo, cdDuracao, cdDiscip);
	}

	/** The enrolments of the year in the unit, in each period. */
	public ArrayList<InscricaoData> findInscricoesById(String cdLectivo, Long cdDiscip, Integer cdCurso, Long cdAluno) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_SELECT + Q_AND_LECTIVO + Q_AND_DISCIP + Q_ORDER, cdCurso, cdAluno, cdLectivo, cdDiscip);
	}

	/**
	 * Returns the highest CD_TIP_INS of the year, so there is one value even with mixed types, and
	 * null when no enrolment matches.
	 */
	public String findTipoInscricaoAluno(String cdLectivo, Long cdCurso, Long cdAluno, String ciclo) throws SQLException {
		// The cycle, when given, is bound after year, course and student.
		SigesQuery q = new SigesQuery(Q_FIND_TIPO_INSCRICAO, cdLectivo, cdCurso, cdAluno).and(Q_AND_CICLO, ciclo);
		return SigesQuery.value(q.toString(), q.args());
	}

	/** The enrolments of the year and period whose preceding units the student has not passed. */
	public ArrayList<InscricaoData> findValidaPrecedencias(Long cdAluno, Integer cdCurso, String cdLectivo, String cdDuracao) throws SQLException {
		// Binds course, student, year, period. Passing means a final grade of 10 or more in any
		// enrolment of the preceding unit in the course. An enrolment is listed once even with
		// several unpassed preceding units, because the check is an EXISTS.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_SELECT + Q_AND_LECTIVO + Q_AND_DURACAO + Q_AND_PRECEDENCIA_FALTA + Q_ORDER,
				cdCurso, cdAluno, cdLectivo, cdDuracao);
	}
}
