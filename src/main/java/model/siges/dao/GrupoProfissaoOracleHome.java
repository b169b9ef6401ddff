/*
 * Oracle-backed profession group lookups from one lazily built shared instance. Both queries
 * extend one SELECT whose aliases equal the bean's property names.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class GrupoProfissaoOracleHome extends GrupoProfissaoHome {

	private static final String Q_SELECT = "SELECT CD_GRUPO AS CdGrupo, DS_GRUPO AS DsGrupo FROM SIGES.T_TBGRUPO_PROFISSAO";
	private static final String Q_FIND_ALL = Q_SELECT + " ORDER BY CD_GRUPO";
	/**
	 * Q_SELECT ends without a WHERE, so this query and the ordered list each add their own tail.
	 */
	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE CD_GRUPO = ?";

	private static GrupoProfissaoOracleHome instance = null;

	public static synchronized GrupoProfissaoOracleHome getHome() {
		if (instance == null) {
			instance = new GrupoProfissaoOracleHome();
		}
		return instance;
	}

	public ArrayList<GrupoProfissaoData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL);
	}

	public GrupoProfissaoData findById(Integer cdGrupo) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdGrupo);
	}
}
