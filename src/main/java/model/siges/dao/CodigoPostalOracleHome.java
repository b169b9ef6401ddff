package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;
import util.sql.OrderByClause;

public class CodigoPostalOracleHome extends CodigoPostalHome {

	/**
	 * Ends in WHERE, so every query built on it must add a condition.
	 */
	private static final String Q_SELECT = "SELECT CD_POSTAL AS CodPostal, CD_POSTAL_SUB AS CodPostalSub, DS_POSTAL AS CodPostalDesc FROM SIGES.T_TBCODPOSTAL WHERE ";
	/** The postal code that stands for an unknown one, 0000-000. */
	private static final String Q_DESCONHECIDO = Q_SELECT + "CD_POSTAL = '0000' AND CD_POSTAL_SUB = '000'";
	/** Both fields match from their start, the place anywhere in it; a null filter matches all. */
	private static final String Q_CODIGOS = Q_SELECT + "(? IS NULL OR CD_POSTAL LIKE ? || '%') AND (? IS NULL OR CD_POSTAL_SUB LIKE ? || '%')"
			+ " AND (? IS NULL OR UPPER(DS_POSTAL) LIKE '%' || UPPER(?) || '%')";
	/** The first fields whose place matches, each with its place. */
	private static final String Q_COD_POSTAIS = "SELECT DISTINCT CD_POSTAL AS CodPostal, DS_POSTAL AS CodPostalDesc FROM SIGES.T_TBCODPOSTAL"
			+ " WHERE (? IS NULL OR UPPER(DS_POSTAL) LIKE '%' || UPPER(?) || '%')";
	/** The codes of a first field whose second field starts with the query. */
	private static final String Q_SUB_COD_POSTAIS = Q_SELECT + "CD_POSTAL = ? AND (? IS NULL OR CD_POSTAL_SUB LIKE ? || '%')";
	/** The first field equal, the second equal unless null; the place is a LIKE pattern unless null. */
	private static final String Q_EXACT = Q_SELECT + "CD_POSTAL = ? AND (? IS NULL OR CD_POSTAL_SUB = ?) AND (? IS NULL OR UPPER(DS_POSTAL) LIKE UPPER(?))";

	private static CodigoPostalOracleHome instance = null;

	public static synchronized CodigoPostalOracleHome getHome() {
		if (instance == null) {
			instance = new CodigoPostalOracleHome();
		}
		return instance;
	}

	public CodigoPostalData getCodigoPostalDesconhecido() throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_DESCONHECIDO);
	}

	public long countCodPostais(String sPostal, String ePostal, String postal) throws SQLException {
		// Counts with the same query and bindings as findCodigosPostais, so the count matches that
		// list.
		return new SigesQuery(Q_CODIGOS, sPostal, sPostal, ePostal, ePostal, postal, postal).count();
	}

	public ArrayList<CodigoPostalData> findCodPostais(String postal, OrderByClause orderBean) throws SQLException {
		// The place filter is bound twice: once for its null test and once for the match.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_COD_POSTAIS, orderBean, ""), postal, postal);
	}

	public ArrayList<CodigoPostalData> findSubCodPostais(String codPostal, String postal, OrderByClause orderBean)
			throws SQLException {
		// codPostal is required, since it is compared with '=' and a null one matches no row.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_SUB_COD_POSTAIS, orderBean, ""), codPostal, postal, postal);
	}

	public ArrayList<CodigoPostalData> findCodigosPostais(String sPostal, String ePostal, String postal,
			OrderByClause orderBean) throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_CODIGOS, orderBean, ""), sPostal, sPostal, ePostal, ePostal, postal, postal);
	}

	/**
	 * The place equals the query, or contains it when partiallyD is true.
	 */
	public ArrayList<CodigoPostalData> findExactCodigosPostais(String sPostal, String ePostal, String postal,
			OrderByClause orderBean, boolean partiallyD) throws SQLException {
		// Without partiallyD the place goes as given, so any % or _ in it still acts as a LIKE
		// wildcard. With partiallyD, "Porto" becomes "%Porto%".
		String place = postal == null || !partiallyD ? postal : "%" + postal + "%";
		// sPostal is bound once and the others twice, matching the five placeholders of Q_EXACT.
		return SigesQuery.list(this, DATA_OBJECT_CLASS, SigesQuery.order(Q_EXACT, orderBean, ""), sPostal, ePostal, ePostal, place, place);
	}
}
