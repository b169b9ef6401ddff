package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;
import util.sql.OrderByClause;

/**
 * Single classes (CSE.T_TURMA_UNICA): sets of classes of a course's year that a student takes as a
 * whole. The students of one are those with an active enrolment (status 1, 2, 3) in its classes.
 */
public class TurmaUnicaOracleHome extends DaoHome<TurmaUnicaData> {

	/**
	 * NrInscritos counts distinct course-student pairs, so a student in classes T1 and P1 of one
	 * single class counts once. The '-' keeps course 1 student 23 ("1-23") apart from course 12
	 * student 3 ("12-3"). The LEFT JOIN keeps single classes without a known course, whose NmCurso
	 * is null. The institution filter drops them.
	 */
	private static final String Q_SELECT = "SELECT U.CD_LECTIVO AS CdLectivo, U.CD_TURMA_UNICA AS CdTurmaUnica,"
			+ " U.CD_CURSO AS CdCurso, C.NM_CURSO AS NmCurso, U.CD_RAMO AS CdRamo, U.CD_A_S_CUR AS CdASCur,"
			+ " U.CD_DURACAO AS CdDuracao, U.CD_REGIME AS CdRegime, U.NR_VAGAS AS NrVagas, U.TIPO_HORARIO AS TipoHorario,"
			+ " (SELECT COUNT(DISTINCT I.CD_CURSO || '-' || I.CD_ALUNO) FROM CSE.T_TURMA T JOIN CSE.T_INSCRI I"
			+ " ON I.CD_LECTIVO = T.CD_LECTIVO AND I.CD_DURACAO = T.CD_DURACAO AND I.CD_DISCIP = T.CD_DISCIP"
			+ " AND I.CD_STATUS IN (1, 2, 3) AND T.CD_TURMA IN (I.CD_TURMA_T, I.CD_TURMA_P, I.CD_TURMA_TP, I.CD_TURMA_L)"
			+ " WHERE T.CD_LECTIVO = U.CD_LECTIVO AND T.CD_TURMA_UNICA = U.CD_TURMA_UNICA) AS NrInscritos"
			+ " FROM CSE.T_TURMA_UNICA U LEFT JOIN CSE.T_CURSOS C ON C.CD_CURSO = U.CD_CURSO WHERE U.CD_LECTIVO = ?";

	private static final String Q_WHERE_INSTITUICAO = " AND C.CD_INSTITUIC = ?";

	/** Those with a class that the teacher teaches. */
	private static final String Q_WHERE_DOCENTE = " AND EXISTS (SELECT 1 FROM CSE.T_TURMA T JOIN CSD.T_DOC_TURMA D"
			+ " ON D.CD_LECTIVO = T.CD_LECTIVO AND D.CD_DURACAO = T.CD_DURACAO AND D.CD_DISCIP = T.CD_DISCIP"
			+ " AND D.CD_TURMA = T.CD_TURMA WHERE T.CD_LECTIVO = U.CD_LECTIVO AND T.CD_TURMA_UNICA = U.CD_TURMA_UNICA"
			+ " AND D.CD_DOCENTE = ?)";

	/**
	 * Case-insensitive containment: "inf" matches "Informática".
	 */
	private static final String Q_WHERE_NM_CURSO = " AND UPPER(C.NM_CURSO) LIKE '%' || UPPER(?) || '%'";

	private static final String Q_WHERE_NM_TURMA = " AND UPPER(U.CD_TURMA_UNICA) LIKE '%' || UPPER(?) || '%'";

	private static final String Q_WHERE_HORARIO = " AND U.TIPO_HORARIO = ?";

	private static final String Q_WHERE_CURSO = " AND U.CD_CURSO = ?";

	/**
	 * A single class with no regime is open to every regime.
	 */
	private static final String Q_WHERE_REGIME = " AND (U.CD_REGIME IS NULL OR U.CD_REGIME = ?)";

	private static final String Q_WHERE_ANO = " AND U.CD_A_S_CUR = ?";

	/**
	 * A single class with no branch or with branch 0 belongs to every branch.
	 */
	private static final String Q_WHERE_RAMO = " AND (U.CD_RAMO IS NULL OR U.CD_RAMO IN (0, ?))";

	private static final String Q_WHERE_DURACAO = " AND U.CD_DURACAO = ?";

	private static final String Q_ORDER_CODIGO = " ORDER BY CdTurmaUnica";

	/** The rows of the query (#QUERY#) with free places. */
	private static final String Q_COM_VAGAS = "SELECT * FROM (#QUERY#)"
			+ " WHERE NrVagas IS NULL OR NrVagas > NrInscritos";

	private static final String Q_ORDER = " ORDER BY NmCurso, CdTurmaUnica";

	private static final TurmaUnicaOracleHome instance = new TurmaUnicaOracleHome();

	public static TurmaUnicaOracleHome getHome() {
		return instance;
	}

	/** Of an institution, a teacher, a course whose name has nmCurso and a code that has nmTurma, when given. */
	private static SigesQuery filtro(String cdLectivo, String cdInstituicao, String cdDocente, String nmCurso,
			String nmTurma) {
		return new SigesQuery(Q_SELECT, cdLectivo).and(Q_WHERE_INSTITUICAO, cdInstituicao).and(Q_WHERE_DOCENTE, cdDocente)
				.and(Q_WHERE_NM_CURSO, nmCurso)
				.and(Q_WHERE_NM_TURMA, nmTurma);
	}

	/** Of an institution and a teacher, with a timetable of the type, when given. */
	private static SigesQuery filtroHorario(Integer cdInstituicao, String cdLectivo, Integer cdDocente,
			String tipoHorario) {
		return new SigesQuery(Q_SELECT, cdLectivo).and(Q_WHERE_INSTITUICAO, cdInstituicao)
				.and(Q_WHERE_DOCENTE, cdDocente).and(Q_WHERE_HORARIO, tipoHorario);
	}

	public ArrayList<TurmaUnicaData> getTurmas(String cdLectivo, String cdInstituicao, String cdDocente, String nmCurso,
			String nmTurma, OrderByClause orderBy) throws SQLException {
		SigesQuery q = filtro(cdLectivo, cdInstituicao, cdDocente, nmCurso, nmTurma);
		return SigesQuery.list(this, TurmaUnicaData.class, q.ordered(orderBy, Q_ORDER), q.args());
	}

	public long getNumOfTurmas(String cdLectivo, String cdInstituicao, String cdDocente, String nmCurso, String nmTurma)
			throws SQLException {
		// Built by the same filtro as getTurmas, so the total agrees with the rows listed.
		return filtro(cdLectivo, cdInstituicao, cdDocente, nmCurso, nmTurma).count();
	}

	public ArrayList<TurmaUnicaData> findByDocenteHorario(Integer cdInstituicao, String cdLectivo, Integer cdDocente,
			String tipoHorario, OrderByClause orderBy) throws SQLException {
		SigesQuery q = filtroHorario(cdInstituicao, cdLectivo, cdDocente, tipoHorario);
		return SigesQuery.list(this, TurmaUnicaData.class, q.ordered(orderBy, Q_ORDER), q.args());
	}

	public long countByDocenteHorario(Integer cdInstituicao, String cdLectivo, Integer cdDocente, String tipoHorario)
			throws SQLException {
		return filtroHorario(cdInstituicao, cdLectivo, cdDocente, tipoHorario).count();
	}

	/**
	 * The single classes of a course in a school year, of a regime, curricular year, branch (or of
	 * none or of branch 0) and period when given; with disponivel only those with free places.
	 */
	public ArrayList<TurmaUnicaData> findTurmasUnicasCurso(String cdLectivo, Integer cdCurso, String cdRegime,
			Integer cdASCur, Integer cdRamo, String cdDuracao, boolean disponivel) throws SQLException {
		SigesQuery q = new SigesQuery(Q_SELECT + Q_WHERE_CURSO, cdLectivo, cdCurso)
				.and(Q_WHERE_REGIME, cdRegime).and(Q_WHERE_ANO, cdASCur)
				.and(Q_WHERE_RAMO, cdRamo).and(Q_WHERE_DURACAO, cdDuracao);
		// The free-places filter needs the NrInscritos alias, hence the outer query. The binds are
		// unchanged.
		String sql = disponivel ? Q_COM_VAGAS.replace("#QUERY#", q.toString()) : q.toString();
		return SigesQuery.list(this, TurmaUnicaData.class, sql + Q_ORDER_CODIGO, q.args());
	}
}
