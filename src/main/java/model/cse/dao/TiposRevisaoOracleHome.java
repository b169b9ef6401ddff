/*
 * Fetches one grade-review type from CSE.T_TBTIPOS_REVISAO by its code, using the single instance
 * held in the static field and handed out by getHome.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The types of grade review.
 */
public class TiposRevisaoOracleHome extends DaoHome<TiposRevisaoData> {

	private static final String Q_FIND_BY_ID = "SELECT CD_TIPO AS CdTipo, DS_TIPO AS DsTipo FROM CSE.T_TBTIPOS_REVISAO"
			+ " WHERE CD_TIPO = ?";

	private static final TiposRevisaoOracleHome instance = new TiposRevisaoOracleHome();

	public static TiposRevisaoOracleHome getHome() {
		return instance;
	}

	public TiposRevisaoData findById(Integer cdTipo) throws SQLException {
		return SigesQuery.row(this, TiposRevisaoData.class, Q_FIND_BY_ID, cdTipo);
	}
}
