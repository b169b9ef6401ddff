/*
 * Oracle-backed department lookups, served by one shared instance that is built lazily. Every
 * query extends one SELECT whose column aliases equal the FIELD_ constants of DepartamentoHome.
 * The filter query binds each argument twice: once for its IS NULL test and once for its
 * comparison.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

public class DepartamentoOracleHome extends DepartamentoHome {

	private static final String Q_SELECT = "SELECT CD_DEPART AS CdDepart, DS_DEPART AS DsDepart, CD_INSTITUIC AS CdInstituic FROM SIGES.T_TBDEPART WHERE ";
	/**
	 * Binds institution, institution, filter, filter, and a null in either pair makes that
	 * condition true. Example: the filter "hist" becomes LIKE '%HIST%' on the upper-cased
	 * description, so it matches "DEPT OF HISTORY".
	 */
	private static final String Q_BY_FILTERS = Q_SELECT
			+ "(? IS NULL OR CD_INSTITUIC = ?) AND (? IS NULL OR UPPER(DS_DEPART) LIKE '%' || UPPER(?) || '%')";
	private static final String Q_BY_FILTERS_ORDERED = Q_BY_FILTERS + " ORDER BY CD_DEPART";
	private static final String Q_BY_ID = Q_SELECT + "CD_DEPART = ?";

	private static DepartamentoOracleHome instance = null;

	public static synchronized DepartamentoOracleHome getHome() {
		if (instance == null) {
			instance = new DepartamentoOracleHome();
		}
		return instance;
	}

	public DepartamentoData findById(Integer cdDepart) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_ID, cdDepart);
	}

	public ArrayList<DepartamentoData> findByInstituic(Integer cdInstituic) throws SQLException {
		// The null filter drops the description test, so this is findByFilters with a fixed order
		// by department code.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_BY_FILTERS_ORDERED, cdInstituic, cdInstituic, null, null);
	}

	public ArrayList<DepartamentoData> findByFilters(Integer cdInstituic, String filter, OrderByClause orderBean)
			throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_BY_FILTERS, orderBean, ""), cdInstituic, cdInstituic, filter, filter);
	}

	public long countByFilters(Integer cdInstituic, String filter) throws SQLException {
		return new SigesQuery(Q_BY_FILTERS, cdInstituic, cdInstituic, filter, filter).count();
	}
}
