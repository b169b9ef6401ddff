/*
 * Reads attendance regimes through one shared instance: every regime in code order, or one by
 * code, binding the language first and the code second.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The attendance regimes (CSE.T_TBREGIME), described in Portuguese or, for a language "en...",
 * in English when there is a text.
 */
public class RegimeOracleHome extends DaoHome<RegimeData> {

	private static final RegimeOracleHome INSTANCE = new RegimeOracleHome();

	/**
	 * For "en", "EN" or "en_US" DECODE picks DS_REGIME_EN; for any other or a null language it
	 * gives NULL and NVL returns DS_REGIME.
	 */
	private static final String Q_REGIMES = "SELECT r.CD_REGIME AS CdRegime,"
			+ " NVL(DECODE(LOWER(SUBSTR(?, 1, 2)), 'en', r.DS_REGIME_EN), r.DS_REGIME) AS DsRegime FROM CSE.T_TBREGIME r";

	/**
	 * No active filter here, so every regime is listed.
	 */
	private static final String Q_ALL = Q_REGIMES + " ORDER BY r.CD_REGIME";

	private static final String Q_BY_ID = Q_REGIMES + " WHERE r.CD_REGIME = ?";

	public static RegimeOracleHome getHome() {
		return INSTANCE;
	}

	public ArrayList<RegimeData> findAll(String language) throws SQLException {
		return SigesQuery.list(this, RegimeData.class, Q_ALL, language);
	}

	public RegimeData findById(String cdRegime, String language) throws SQLException {
		return SigesQuery.row(this, RegimeData.class, Q_BY_ID, language, cdRegime);
	}
}
