/*
 * Reads study regimes through one shared instance: every active one in code order, or one by code
 * whatever its active flag.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The study regimes (CSE.T_TBREG_ESTUDO), described in Portuguese or, for a language "en...", in
 * English when there is a text.
 */
public class RegimeEstudoOracleHome extends DaoHome<RegimeEstudoData> {

	private static final RegimeEstudoOracleHome INSTANCE = new RegimeEstudoOracleHome();

	/**
	 * DECODE yields DS_REGIME_EN only when the language starts with "en" in any case, e.g. "en_GB"
	 * or "EN"; "pt" or null yields NULL and NVL falls back to DS_REGIME, as it does when there is
	 * no English text.
	 */
	private static final String Q_REGIMES = "SELECT r.CD_REGIME AS CdRegime,"
			+ " NVL(DECODE(LOWER(SUBSTR(?, 1, 2)), 'en', r.DS_REGIME_EN), r.DS_REGIME) AS DsRegime, r.CD_TIPO_ALUNO AS CdTipoAluno"
			+ " FROM CSE.T_TBREG_ESTUDO r";

	private static final String Q_ACTIVE = Q_REGIMES + " WHERE r.CD_ACTIVO = 'S' ORDER BY r.CD_REGIME";

	private static final String Q_BY_ID = Q_REGIMES + " WHERE r.CD_REGIME = ?";

	public static RegimeEstudoOracleHome getHome() {
		return INSTANCE;
	}

	public ArrayList<RegimeEstudoData> findAllActive(String language) throws SQLException {
		return SigesQuery.list(this, RegimeEstudoData.class, Q_ACTIVE, language);
	}

	public RegimeEstudoData findById(String cdRegime, String language) throws SQLException {
		return SigesQuery.row(this, RegimeEstudoData.class, Q_BY_ID, language, cdRegime);
	}
}
