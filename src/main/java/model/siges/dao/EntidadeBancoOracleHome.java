/*
 * Oracle-backed bank lookup, held as one lazily built shared instance. findAll reads the whole
 * bank table ordered by code, with column aliases equal to the bean's property names.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class EntidadeBancoOracleHome extends EntidadeBancoHome {

	private static final String Q_SELECT = "SELECT CD_BANCO AS CdBanco, DS_BANCO AS DsBanco FROM SIGES.T_TBBANCOS";
	private static final String Q_FIND_ALL = Q_SELECT + " ORDER BY CD_BANCO";

	private static EntidadeBancoOracleHome instance = null;

	public static synchronized EntidadeBancoOracleHome getHome() {
		if (instance == null) {
			instance = new EntidadeBancoOracleHome();
		}
		return instance;
	}

	public ArrayList<EntidadeBancoData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL);
	}
}
