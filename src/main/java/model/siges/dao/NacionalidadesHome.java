/*
 * Declares the nationality lookups a database-specific home must provide: a filtered list, its
 * count and a lookup by code. It also names the column aliases those queries return.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * Home of the nationalities, each with its country.
 */
public abstract class NacionalidadesHome extends DaoHome<NacionalidadesData> {

	/**
	 * Each constant equals an alias in the Oracle home's SELECT.
	 */
	public static final String FIELD_CD_NACIONALIDADE = "CdNacionalidade";
	public static final String FIELD_DS_NACIONALIDADE = "DsNacionalidade";
	public static final String FIELD_DS_PAIS = "DsPais";
	public static final String FIELD_ISO = "ISO";

	protected final Class<NacionalidadesData> DATA_OBJECT_CLASS = NacionalidadesData.class;

	/* Nationalities whose description holds the filter (null: all) */
	public abstract ArrayList<NacionalidadesData> findByPartialDescription(String filter, OrderByClause orderBean)
			throws SQLException;

	/**
	 * Counts the same rows that findByPartialDescription lists for the filter.
	 */
	public abstract long countByPartialDescription(String filter) throws SQLException;

	public abstract NacionalidadesData findById(Integer cdNacionalidade) throws SQLException;
}
