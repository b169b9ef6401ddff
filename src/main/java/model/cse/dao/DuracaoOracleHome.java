/*
 * Lists every period of TBDURACAO as DuracaoData beans sorted by code, through the single shared
 * instance from getHome.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The period codes (duracoes).
 */
public class DuracaoOracleHome extends DaoHome<DuracaoData> {

	/**
	 * The table has no schema prefix, unlike the CSE tables, so Oracle resolves it by the
	 * session's schema or a synonym.
	 */
	private static final String Q_FIND_ALL = "SELECT CD_DURACAO AS CdDuracao, DS_DURACAO AS DsDuracao FROM TBDURACAO ORDER BY CD_DURACAO";

	private static final DuracaoOracleHome HOME = new DuracaoOracleHome();

	public static DuracaoOracleHome getHome() {
		return HOME;
	}

	public ArrayList<DuracaoData> findAll() throws SQLException {
		return SigesQuery.list(this, DuracaoData.class, Q_FIND_ALL);
	}
}
