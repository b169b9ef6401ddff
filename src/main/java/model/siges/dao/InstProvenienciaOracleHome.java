/*
 * Oracle-backed lookup of institutions of origin from one lazily built shared instance. Every list
 * and count goes through Q_BY_PARTIAL, with nulls passed for the filters not wanted. Its four
 * binds therefore run origin, origin, filter, filter.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

public class InstProvenienciaOracleHome extends InstProvenienciaHome {

	private static final String Q_SELECT = "SELECT CD_INSTITUICAO AS CdInstProveniencia, DS_INSTITUICAO AS DsInstProveniencia, CD_PAIS AS CdPais"
			+ " FROM SIGES.T_TBINST_PROV WHERE ";
	/** The origin is the type of institution (CD_TIPO_INST); a null origin or filter matches all. */
	private static final String Q_BY_PARTIAL = Q_SELECT + "(? IS NULL OR CD_TIPO_INST = ?)"
			+ " AND (? IS NULL OR UPPER(DS_INSTITUICAO) LIKE '%' || UPPER(?) || '%')";
	private static final String Q_BY_ID = Q_SELECT + "CD_INSTITUICAO = ?";

	private static InstProvenienciaOracleHome instance = null;

	public static synchronized InstProvenienciaOracleHome getHome() {
		if (instance == null) {
			instance = new InstProvenienciaOracleHome();
		}
		return instance;
	}

	public ArrayList<InstProvenienciaData> findAllByPartialDsInstituic(String filter, Integer origin,
			OrderByClause orderBean) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_BY_PARTIAL, orderBean, ""), origin, origin, filter, filter);
	}

	public long countAllByPartialDsInstituic(String filter, Integer origin) throws SQLException {
		return new SigesQuery(Q_BY_PARTIAL, origin, origin, filter, filter).count();
	}

	/**
	 * The parameter is matched against the key CD_INSTITUICAO, not against the description.
	 */
	public InstProvenienciaData findInstituicaoById(Integer filter) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ID, filter);
	}

	public long countAllInstProveniencia(Integer origin) throws SQLException {
		// The null filter drops the description test, so this counts every institution of the
		// given origin, or all institutions if the origin is null.
		return countAllByPartialDsInstituic(null, origin);
	}

	public ArrayList<InstProvenienciaData> findAll(OrderByClause orderBean) throws SQLException {
		// With both filters null this returns every institution, in the caller's order.
		return findAllByPartialDsInstituic(null, null, orderBean);
	}

	public ArrayList<InstProvenienciaData> findAll(OrderByClause orderBean, Integer origin) throws SQLException {
		return findAllByPartialDsInstituic(null, origin, orderBean);
	}
}
