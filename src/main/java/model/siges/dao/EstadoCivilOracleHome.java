/*
 * Oracle-backed marital state lookup from one lazily built shared instance. findAll reads every
 * row of the marital state table ordered by code, aliasing the columns to the bean's property
 * names.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class EstadoCivilOracleHome extends EstadoCivilHome {

	private static final String Q_SELECT = "SELECT CD_ESTADO_CIVIL AS CdEstadoCivil, DS_ESTADO_CIVIL AS DsEstadoCivil FROM SIGES.T_TBESTADO_CIVIL";
	private static final String Q_FIND_ALL = Q_SELECT + " ORDER BY CD_ESTADO_CIVIL";

	private static EstadoCivilOracleHome instance = null;

	public static synchronized EstadoCivilOracleHome getHome() {
		if (instance == null) {
			instance = new EstadoCivilOracleHome();
		}
		return instance;
	}

	public ArrayList<EstadoCivilData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL);
	}
}
