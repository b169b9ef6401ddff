/*
 * Answers the nationality lookups with two parameterised queries over SIGES.T_TBNACIONA, through
 * one lazily created shared instance.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

public class NacionalidadesOracleHome extends NacionalidadesHome {

	private static final String Q_SELECT = "SELECT CD_NACIONA AS CdNacionalidade, DS_NACIONA AS DsNacionalidade, DS_PAIS AS DsPais, ISO AS ISO FROM SIGES.T_TBNACIONA WHERE ";
	/**
	 * The filter is bound to both placeholders. A null filter makes the first test true, which
	 * returns every row. Otherwise the match is a case-insensitive substring: "port" matches
	 * "Portuguesa".
	 */
	private static final String Q_BY_PARTIAL = Q_SELECT + "(? IS NULL OR UPPER(DS_NACIONA) LIKE '%' || UPPER(?) || '%')";
	private static final String Q_BY_ID = Q_SELECT + "CD_NACIONA = ?";

	private static NacionalidadesOracleHome instance = null;

	public static synchronized NacionalidadesOracleHome getHome() {
		if (instance == null) {
			instance = new NacionalidadesOracleHome();
		}
		return instance;
	}

	public ArrayList<NacionalidadesData> findByPartialDescription(String filter, OrderByClause orderBean)
			throws SQLException {
		// Passes filter twice, once for each placeholder in Q_BY_PARTIAL.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_BY_PARTIAL, orderBean, ""), filter, filter);
	}

	public long countByPartialDescription(String filter) throws SQLException {
		// Runs the same query as the list, so the count agrees with it.
		return new SigesQuery(Q_BY_PARTIAL, filter, filter).count();
	}

	public NacionalidadesData findById(Integer cdNacionalidade) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ID, cdNacionalidade);
	}
}
