/*
 * Runs the three queries behind CSDFactoryOracle through SigesQuery, using one shared instance
 * that holds only constant SQL: one row for a summary and two counts for the class and the course
 * sheet.
 */
package model.csd.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * What the summary of a lesson reads: the summary (CSD.T_SUMARIOS), the students of the class
 * (their enrolments in CSE.T_INSCRI) and the unit's course sheet (CSD.T_FUC).
 */
public class SumariosAulasOracleHome extends DaoHome<SumariosAulasData> {

	private static final String Q_SUMARIO = "SELECT CD_SUMARIO AS CdSumario, CD_TIPO_AULA AS CdTipoAula, CD_ESTADO AS CdEstado,"
			+ " TO_CHAR(DT_LIMITE_LANC, 'YYYY-MM-DD') AS DtLimiteLanc FROM CSD.T_SUMARIOS WHERE CD_SUMARIO = ?";

	/**
	 * The class code is one bound value tested against all four class columns, so a student counts
	 * once whichever type of class matches, even when several do.
	 */
	private static final String Q_TOTAL_ALUNOS = "SELECT COUNT(*) FROM CSE.T_INSCRI WHERE CD_LECTIVO = ? AND CD_DURACAO = ?"
			+ " AND CD_DISCIP = ? AND ? IN (CD_TURMA_T, CD_TURMA_P, CD_TURMA_TP, CD_TURMA_L)";

	private static final String Q_FUC = "SELECT COUNT(*) FROM CSD.T_FUC WHERE CD_DISCIP = ? AND CD_LECTIVO = ?";

	private static final SumariosAulasOracleHome instance = new SumariosAulasOracleHome();

	public static SumariosAulasOracleHome getHome() {
		return instance;
	}

	public SumariosAulasData findSumario(Long cdSumario) throws SQLException {
		return SigesQuery.row(this, SumariosAulasData.class, Q_SUMARIO, cdSumario);
	}

	public int countAlunosTurma(String cdLectivo, String cdDuracao, Integer cdDiscip, String cdTurma) throws SQLException {
		// COUNT(*) comes back as a long and is narrowed to int here; no class reaches the int
		// limit.
		return (int) SigesQuery.count(Q_TOTAL_ALUNOS, cdLectivo, cdDuracao, cdDiscip, cdTurma);
	}

	public boolean hasFuc(Long cdDiscip, String cdLectivo) throws SQLException {
		// Any matching row counts: one FUC row or several both give true, and none gives false.
		return SigesQuery.count(Q_FUC, cdDiscip, cdLectivo) > 0;
	}
}
