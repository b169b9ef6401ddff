/*
 * Abstract data access contract for categories: list all with a caller-supplied ordering, count
 * all, and fetch one by code, each throwing SQLException.
 */
package model.csp.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

public abstract class CategoriaHome  extends DaoHome<CategoriaData>
{
	// Column field names
	public static final String FIELD_CD_CARREIRA = "CdCarreira";
	/**
	 * The category code is a String in CategoriaData, but findCategoria takes it as an Integer, so
	 * a lookup must pass a numeric key.
	 */
	public static final String FIELD_CD_CATEGORIA = "CdCategoria";
	public static final String FIELD_DS_CATEGORIA = "DsCategoria";
	public static final String FIELD_CD_NIVEL = "CdNivel";


	// Class of DataObject
	protected static final Class<CategoriaData> DATA_OBJECT_CLASS =
			CategoriaData.class;

	// Listagem ================================================================

	public abstract ArrayList<CategoriaData> findAllCategoria(OrderByClause orderBy) throws SQLException;


	// Contagens ===============================================================

	public abstract long countAllCategoria() throws SQLException;

	// Pesquisas ===============================================================

	public abstract CategoriaData findCategoria(Integer cdCategoria) throws SQLException;
}
