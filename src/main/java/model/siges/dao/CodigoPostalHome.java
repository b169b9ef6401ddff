package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Home class for the CodigoPostal data objects
 */
public abstract class CodigoPostalHome extends DaoHome<CodigoPostalData> {

	/**
	 * findAll statement fields
	 */
	// codigo postal
	public static final String FIELD_COD_POSTAL = "CodPostal";
	/**
	 * These names follow the capitalised property pattern used by the other field constants. Keep
	 * them in step with CodigoPostalData when either changes.
	 */
	public static final String FIELD_COD_POSTAL_SUB = "CodPostalSub";
	/**
	 * The description column for a postal code.
	 */
	public static final String FIELD_COD_POSTAL_DESC = "CodPostalDesc";

	/**
	 * DATA_OBJECT_CLASS constant
	 */
	protected final Class<CodigoPostalData> DATA_OBJECT_CLASS = CodigoPostalData.class;

	/**
	 * Find the desconhecido row in the CodigoPostal table
	 * 
	 * @return CodigoPostalData object
	 * @throws SQLException
	 */
	public abstract CodigoPostalData getCodigoPostalDesconhecido() throws SQLException;

	/**
	 * countCodPostais
	 * 
	 * @param sPostal 1st field of codigo postal
	 * @param ePostal 2nd field of codigo postal
	 * @param postal  query for partial code
	 */
	public abstract long countCodPostais(String sPostal, String ePostal, String postal) throws SQLException;

	/**
	 * findCodPostais
	 * 
	 * @param postal    query for partial code
	 * @param orderBean ordenation statement
	 */
	public abstract ArrayList<CodigoPostalData> findCodPostais(String postal, OrderByClause orderBean)
			throws SQLException;

	/**
	 * findSubCodPostais
	 * 
	 * @param codPostal 1st field of codigo postal
	 * @param postal    query for partial code
	 * @param orderBean ordenation statement
	 */
	public abstract ArrayList<CodigoPostalData> findSubCodPostais(String codPostal, String postal,
			OrderByClause orderBean) throws SQLException;

	/**
	 * findCodigosPostais
	 * 
	 * @param sPostal   1st field of codigo postal
	 * @param ePostal   2nd field of codigo postal
	 * @param postal    query for partial code
	 * @param orderBean ordenation statement
	 */
	public abstract ArrayList<CodigoPostalData> findCodigosPostais(String sPostal, String ePostal, String postal,
			OrderByClause orderBean) throws SQLException;

	/**
	 * findExactCodigosPostais
	 * 
	 * @param sPostal    1st field of codigo postal
	 * @param ePostal    2nd field of codigo postal
	 * @param postal     query
	 * @param orderBean  ordenation statement
	 */
	public abstract ArrayList<CodigoPostalData> findExactCodigosPostais(String sPostal, String ePostal, String postal,
			OrderByClause orderBean, boolean partiallyD) throws SQLException;
}
