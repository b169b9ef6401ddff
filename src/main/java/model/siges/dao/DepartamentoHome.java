package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Home of the departments of the institutions.
 */
public abstract class DepartamentoHome extends DaoHome<DepartamentoData> {

	/**
	 * These names equal the column aliases in DepartamentoOracleHome's query.
	 */
	public static final String FIELD_CD_DEPART = "CdDepart";
	public static final String FIELD_DS_DEPART = "DsDepart";
	public static final String FIELD_CD_INSTITUIC = "CdInstituic";

	protected final Class<DepartamentoData> DATA_OBJECT_CLASS = DepartamentoData.class;

	public abstract DepartamentoData findById(Integer cdDepart) throws SQLException;

	/* A null institution matches all */
	public abstract ArrayList<DepartamentoData> findByInstituic(Integer cdInstituic) throws SQLException;

	/* Departments of the institution whose description holds the filter; a null institution or filter matches all */
	public abstract ArrayList<DepartamentoData> findByFilters(Integer cdInstituic, String filter, OrderByClause orderBean)
			throws SQLException;

	/**
	 * Counts with the same filters as findByFilters, so it matches the size of that list.
	 */
	public abstract long countByFilters(Integer cdInstituic, String filter) throws SQLException;
}
