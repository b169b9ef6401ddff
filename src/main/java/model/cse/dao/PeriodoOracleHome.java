package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * Periods of the school years (TBPERIODOLECTIVO), with the period's name (TBDURACAO) as
 * CdDuracaoCalc, in English for language "EN" when it has one. The current school year is the
 * newest one with a period running today.
 */
public class PeriodoOracleHome extends PeriodoHome {

	/**
	 * The first placeholder is the language, so every query built on this binds it first. Null,
	 * any value other than "EN", or a missing English name gives the default name.
	 */
	private static final String Q_SELECT = "SELECT P.CD_LECTIVO AS CdLectivo, P.CD_DURACAO AS CdDuracao,"
			+ " DECODE(UPPER(?), 'EN', NVL(D.DS_DURACAO_EN, D.DS_DURACAO), D.DS_DURACAO) AS CdDuracaoCalc,"
			+ " TO_CHAR(P.DT_INICIO, 'dd-mm-yyyy') AS DtInicio, TO_CHAR(P.DT_FIM, 'dd-mm-yyyy') AS DtFim"
			+ " FROM TBPERIODOLECTIVO P LEFT JOIN TBDURACAO D ON D.CD_DURACAO = P.CD_DURACAO";

	private static final String Q_ORDER = " ORDER BY P.CD_LECTIVO, P.CD_DURACAO";

	/**
	 * A period runs through the whole of its end day: an end at 00:00 still counts until the next
	 * midnight.
	 */
	private static final String Q_RUNNING = "P.DT_INICIO <= SYSDATE AND TRUNC(P.DT_FIM) + 1 > SYSDATE";

	/**
	 * Null when no period runs today, so the queries built on it return nothing.
	 */
	private static final String Q_CURRENT_LECTIVO = "(SELECT MAX(X.CD_LECTIVO) FROM TBPERIODOLECTIVO X"
			+ " WHERE X.DT_INICIO <= SYSDATE AND TRUNC(X.DT_FIM) + 1 > SYSDATE)";

	private static final String Q_FIND_BY_LECTIVO = Q_SELECT + " WHERE P.CD_LECTIVO = ?" + Q_ORDER;

	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE P.CD_LECTIVO = ? AND P.CD_DURACAO = ?";

	/** The newest school year's period of that code. */
	private static final String Q_FIND_BY_DURACAO = Q_SELECT + " WHERE P.CD_DURACAO = ? ORDER BY P.CD_LECTIVO DESC";

	/** The periods running today. */
	private static final String Q_FIND_CURRENT = Q_SELECT + " WHERE " + Q_RUNNING + Q_ORDER;

	/** Every period of the current school year. */
	private static final String Q_FIND_CURRENT_LECTIVO = Q_SELECT + " WHERE P.CD_LECTIVO = " + Q_CURRENT_LECTIVO + Q_ORDER;

	/** The periods in which the student has enrolments in the year. */
	private static final String Q_FIND_BY_ALUNO = Q_SELECT + " WHERE P.CD_LECTIVO = ? AND P.CD_DURACAO IN (SELECT I.CD_DURACAO FROM INSCRI I"
			+ " WHERE I.CD_LECTIVO = P.CD_LECTIVO AND I.CD_CURSO = ? AND I.CD_ALUNO = ?)" + Q_ORDER;

	/** The current school year, from the start of its first period to the end of its last. */
	private static final String Q_FIND_ANO_LECTIVO_DATE = "SELECT P.CD_LECTIVO AS CdLectivo, TO_CHAR(MIN(P.DT_INICIO), 'dd-mm-yyyy') AS DtInicio,"
			+ " TO_CHAR(MAX(P.DT_FIM), 'dd-mm-yyyy') AS DtFim FROM TBPERIODOLECTIVO P WHERE P.CD_LECTIVO = " + Q_CURRENT_LECTIVO
			+ " GROUP BY P.CD_LECTIVO";

	private static final PeriodoOracleHome HOME = new PeriodoOracleHome();

	public static PeriodoOracleHome getHome() {
		return HOME;
	}

	@Override
	public ArrayList<PeriodoData> findByLectivo(String cdLectivo) throws SQLException {
		// A null language gives the default names.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_LECTIVO, null, cdLectivo);
	}

	/**
	 * The periods running today; for enrolments (inscricao true), every period of the current
	 * school year.
	 */
	@Override
	public ArrayList<PeriodoData> findCurrentPeriodoLectivo(Boolean inscricao) throws SQLException {
		// The cast passes null as the single language argument, not as the whole argument array.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Boolean.TRUE.equals(inscricao) ? Q_FIND_CURRENT_LECTIVO : Q_FIND_CURRENT, (Object) null);
	}

	@Override
	public PeriodoData findPeriodoById(String cdLectivo, String cdDuracao) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, null, cdLectivo, cdDuracao);
	}

	@Override
	public PeriodoData findPeriodoById(String cdDuracao) throws SQLException {
		// Several school years share the code; the newest comes first.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_DURACAO, null, cdDuracao);
	}

	/** The periods of the year, named in the language. */
	@Override
	public ArrayList<PeriodoData> findByPeriodoLectivo(String cdLectivo, String language) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_LECTIVO, language, cdLectivo);
	}

	@Override
	public ArrayList<PeriodoData> findByCursoAndAlunoAndLectivo(Integer cdCurso, Long cdAluno, String cdLectivo) throws SQLException {
		// Bound as language, school year, course, student.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_BY_ALUNO, null, cdLectivo, cdCurso, cdAluno);
	}

	@Override
	public PeriodoData findAnoLectivoDate() throws SQLException {
		// This query has no language placeholder. It returns no row when no period runs today.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_ANO_LECTIVO_DATE);
	}
}
