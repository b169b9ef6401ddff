package model.cse.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * School years (TBLECTIVO), newest first. The years of an institution are those it is configured
 * for (CONFIGURACAO_INSTITUICAO); the years with a timetable are those with lessons in
 * DETALHE_AULA, of the occupation type given (any type when none is).
 */
public class AnoLectivoOracleHome extends AnoLectivoHome {

	/**
	 * Every finder starts from this select, so all of them return the same two columns.
	 */
	private static final String Q_SELECT = "SELECT L.CD_LECTIVO AS CdLectivo, CALC.LECT_FORMATADO(L.CD_LECTIVO) AS CdLectivoForm FROM TBLECTIVO L";

	private static final String Q_ORDER = " ORDER BY L.CD_LECTIVO DESC";

	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE L.CD_LECTIVO = ?";

	/**
	 * IN lists each year once, however many of the student's records fall in it.
	 */
	private static final String Q_FIND_BY_CURSO_ALUNO = Q_SELECT
			+ " WHERE L.CD_LECTIVO IN (SELECT H.CD_LECTIVO FROM HISTALUN H WHERE H.CD_CURSO = ? AND H.CD_ALUNO = ?)" + Q_ORDER;

	private static final String Q_FIND_BY_PAUTA_DOCENTE = Q_SELECT
			+ " WHERE L.CD_LECTIVO IN (SELECT P.CD_LECTIVO FROM LND.T_PAUTAS P WHERE P.CD_DOCENTE = ?)" + Q_ORDER;

	private static final String Q_FIND_BY_HIST_DOCENTE = Q_SELECT
			+ " WHERE L.CD_LECTIVO IN (SELECT H.CD_LECTIVO FROM HISTORICO_DOCENTE H WHERE H.CD_DOCENTE = ?)" + Q_ORDER;

	private static final String Q_FIND_BY_INSTITUICAO = Q_SELECT
			+ " WHERE L.CD_LECTIVO IN (SELECT C.CD_LECTIVO FROM CONFIGURACAO_INSTITUICAO C WHERE C.CD_INSTITUICAO = ?)" + Q_ORDER;

	/** The year whose periods hold the date; of the institution when one is given. */
	private static final String Q_FIND_BY_DATE = Q_SELECT
			+ " WHERE L.CD_LECTIVO IN (SELECT P.CD_LECTIVO FROM TBPERIODOLECTIVO P WHERE P.DT_INICIO <= ? AND TRUNC(P.DT_FIM) + 1 > ?)";

	private static final String Q_AND_INSTITUICAO = " AND L.CD_LECTIVO IN (SELECT C.CD_LECTIVO FROM CONFIGURACAO_INSTITUICAO C WHERE C.CD_INSTITUICAO = ?)";

	/**
	 * The subquery is left open so that filters can go inside it; Q_HORARIO_END must come last.
	 * When the type is null, NVL matches any lesson whose type is set, but never a lesson whose
	 * type is null.
	 */
	private static final String Q_FIND_WITH_HORARIO = Q_SELECT + " WHERE L.CD_LECTIVO IN (SELECT A.CD_LECTIVO FROM DETALHE_AULA A"
			+ " WHERE A.CD_INSTITUICAO = ? AND A.CD_TIPO_OCUPACAO = NVL(?, A.CD_TIPO_OCUPACAO)";

	/**
	 * Closes the DETALHE_AULA subquery, then orders newest first.
	 */
	private static final String Q_HORARIO_END = ")" + Q_ORDER;

	private static final String Q_AND_DISCIP = " AND A.CD_DISCIP = ?";

	private static final String Q_AND_DOCENTE = " AND A.CD_DOCENTE = ?";

	/** Lessons of the classes that a single class of the course groups (the class names it in TURMA.CD_TURMA_UNICA). */
	private static final String Q_AND_TURMA_UNICA = " AND EXISTS (SELECT 1 FROM TURMA_UNICA U, TURMA T WHERE U.CD_LECTIVO = A.CD_LECTIVO"
			+ " AND U.CD_DURACAO = A.CD_PERIODO AND T.CD_LECTIVO = A.CD_LECTIVO AND T.CD_DURACAO = A.CD_PERIODO AND T.CD_DISCIP = A.CD_DISCIP"
			+ " AND T.CD_TURMA = A.CD_TURMA AND T.CD_TURMA_UNICA = U.CD_TURMA_UNICA AND U.CD_CURSO = ? AND U.CD_TURMA_UNICA = ?)";

	/**
	 * When the account has no tuition item, MAX is null and no year matches.
	 */
	private static final String Q_FIND_LAST_PROPINAS = Q_SELECT
			+ " WHERE L.CD_LECTIVO = (SELECT MAX(I.CD_LECTIVO) FROM CXA.T_ITEMSCC I WHERE I.NR_CONTA = ? AND I.CD_PROPINA IS NOT NULL)";

	/**
	 * MAX gives null when the student has no records in the course.
	 */
	private static final String Q_FIND_LAST_LECTIVO = "SELECT MAX(CD_LECTIVO) FROM HISTALUN WHERE CD_CURSO = ? AND CD_ALUNO = ?";

	/**
	 * The transition rule of curricular years: "S" when the plan (or its branch or trunk) has units
	 * of the curricular year asked for and that year is at most one above the highest curricular
	 * year of the student's records before this school year; "N" otherwise.
	 */
	private static final String Q_CHECK_AS_CUR = "SELECT CASE WHEN EXISTS (SELECT 1 FROM PLANDISC_ATRIB P WHERE P.CD_CURSO = ?"
			+ " AND P.CD_PLANO = ? AND P.CD_RAMO IN (0, ?) AND P.CD_A_S_CUR = ?) AND ? <= (SELECT NVL(MAX(H.CD_A_S_CUR), ?) + 1"
			+ " FROM HISTALUN H WHERE H.CD_CURSO = ? AND H.CD_ALUNO = ? AND H.CD_LECTIVO < ?) THEN 'S' ELSE 'N' END FROM DUAL";

	/**
	 * One shared instance; it holds no state between calls.
	 */
	private static final AnoLectivoOracleHome HOME = new AnoLectivoOracleHome();

	public static AnoLectivoOracleHome getHome() {
		return HOME;
	}

	/**
	 * The plans of units have no special-plan variant, so cdPEspecial does not change the answer.
	 */
	public String checkASCurricular(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cdASCur, Integer cdPlano,
			Integer cdPEspecial, Integer cdRamo) throws SQLException {
		// The arguments follow the placeholders in order; cdASCur fills three of them: the plan
		// check, the bound and the NVL default.
		return SigesQuery.value(Q_CHECK_AS_CUR, cdCurso, cdPlano, cdRamo, cdASCur, cdASCur, cdASCur, cdCurso, cdAluno, cdLectivo);
	}

	@Override
	public ArrayList<AnoLectivoData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_SELECT + Q_ORDER);
	}

	@Override
	public ArrayList<AnoLectivoData> findByCursoAndAluno(Integer cdCurso, Long cdAluno) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_CURSO_ALUNO, cdCurso, cdAluno);
	}

	public AnoLectivoData findByDate(Integer cdInstituicao, Timestamp date) throws SQLException {
		// The date is bound twice, once for the start and once for the end. Q_ORDER is added after
		// the optional institution clause so that ORDER BY stays last; when several years hold the
		// date, the newest comes first.
		SigesQuery q = new SigesQuery(Q_FIND_BY_DATE, date, date).and(Q_AND_INSTITUICAO, cdInstituicao);
		return SigesQuery.row(this, DATA_OBJECT_CLASS, q + Q_ORDER, q.args());
	}

	@Override
	public ArrayList<AnoLectivoData> findByDocenteOfPauta(String cdDocente) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_PAUTA_DOCENTE, cdDocente);
	}

	@Override
	public ArrayList<AnoLectivoData> findByHistDocente(String cdDocente) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_HIST_DOCENTE, cdDocente);
	}

	@Override
	public AnoLectivoData findById(String cdLectivo) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdLectivo);
	}

	@Override
	public ArrayList<AnoLectivoData> findByInstituicao(Integer cdInstituicao) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_INSTITUICAO, cdInstituicao);
	}

	public ArrayList<AnoLectivoData> findByInstituicaoDisciplina(Integer cdInstituicao, Long cdDiscip, String tipoHorario) throws SQLException {
		// The institution and the type fill the open subquery first, then the unit fills its
		// clause.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_WITH_HORARIO + Q_AND_DISCIP + Q_HORARIO_END, cdInstituicao, tipoHorario, cdDiscip);
	}

	public ArrayList<AnoLectivoData> findByInstituicaoDocente(Integer cdInstituicao, Integer cdDocente, String tipoHorario) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_WITH_HORARIO + Q_AND_DOCENTE + Q_HORARIO_END, cdInstituicao, tipoHorario, cdDocente);
	}

	public ArrayList<AnoLectivoData> findByInstituicaoTurmaUnica(Integer cdInstituicao, Integer cdCurso, String turmaUnica, String tipoHorario)
			throws SQLException {
		// The course and the single class follow the order of the EXISTS placeholders.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_WITH_HORARIO + Q_AND_TURMA_UNICA + Q_HORARIO_END,
				cdInstituicao, tipoHorario, cdCurso, turmaUnica);
	}

	public ArrayList<AnoLectivoData> findByInstituicaoWithHorario(Integer cdInstituicao, String tipoHorario) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_WITH_HORARIO + Q_HORARIO_END, cdInstituicao, tipoHorario);
	}

	@Override
	public AnoLectivoData findLastAnoLectivoWithPropinas(Long nrConta) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_LAST_PROPINAS, nrConta);
	}

	/** The last school year of the student's records in the course. */
	public String findLastLectivo(Integer cdCurso, Long cdAluno) throws SQLException {
		// Null when the student has no records in the course.
		return SigesQuery.value(Q_FIND_LAST_LECTIVO, cdCurso, cdAluno);
	}
}
