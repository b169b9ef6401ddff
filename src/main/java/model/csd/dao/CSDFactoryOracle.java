/*
 * Implements CSDFactory by handing each call to the single SumariosAulasOracleHome, passing
 * results and SQLExceptions through unchanged.
 */
package model.csd.dao;

import java.sql.SQLException;

/**
 * Oracle-backed CSDFactory.
 */
public class CSDFactoryOracle implements CSDFactory {

	@Override
	public SumariosAulasData getSumarioAula(String cdSumario) throws SQLException {
		// The summary code comes in as text and is turned into a Long first, so a code that is not
		// a whole number throws NumberFormatException before any query runs.
		return SumariosAulasOracleHome.getHome().findSumario(Long.valueOf(cdSumario));
	}

	@Override
	public int getTotalAlunos(String cdLectivo, String cdDuracao, Integer cdDiscip, String cdTurma) throws SQLException {
		return SumariosAulasOracleHome.getHome().countAlunosTurma(cdLectivo, cdDuracao, cdDiscip, cdTurma);
	}

	@Override
	public boolean hasFuc(Long cdDiscip, String cdLectivo) throws SQLException {
		return SumariosAulasOracleHome.getHome().hasFuc(cdDiscip, cdLectivo);
	}
}
