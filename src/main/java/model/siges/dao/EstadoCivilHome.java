/*
 * Declares the marital state lookup, a single call for the whole list, and names the bean's two
 * properties in FIELD_ constants for callers.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the marital states.
 */
public abstract class EstadoCivilHome extends DaoHome<EstadoCivilData> {

	public static final String FIELD_CD_ESTADO_CIVIL = "CdEstadoCivil";
	public static final String FIELD_DS_ESTADO_CIVIL = "DsEstadoCivil";

	protected final Class<EstadoCivilData> DATA_OBJECT_CLASS = EstadoCivilData.class;

	public abstract ArrayList<EstadoCivilData> findAll() throws SQLException;
}
