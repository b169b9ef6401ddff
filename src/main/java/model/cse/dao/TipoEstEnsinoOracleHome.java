/*
 * Lists every school type of CSE.T_TBTIPO_EST_ENSINO, sorted by description, through one shared
 * instance; it extends DaoHome directly and passes its data class in the call rather than through
 * an abstract home.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The types of school (CSE.T_TBTIPO_EST_ENSINO).
 */
public class TipoEstEnsinoOracleHome extends DaoHome<TipoEstEnsinoData> {

	private static final TipoEstEnsinoOracleHome INSTANCE = new TipoEstEnsinoOracleHome();

	private static final String Q_ALL = "SELECT CD_TIPO_EST AS CdTipoEst, DS_TIPO_EST AS DsTipoEst FROM CSE.T_TBTIPO_EST_ENSINO"
			+ " ORDER BY DS_TIPO_EST";

	public static TipoEstEnsinoOracleHome getHome() {
		return INSTANCE;
	}

	public ArrayList<TipoEstEnsinoData> findAllTiposEstabelecimentoEnsino() throws SQLException {
		return SigesQuery.list(this, TipoEstEnsinoData.class, Q_ALL);
	}
}
