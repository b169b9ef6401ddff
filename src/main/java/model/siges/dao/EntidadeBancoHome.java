/*
 * Declares the single bank lookup, which returns every bank, with FIELD_ constants naming the
 * bean's two properties for callers.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the banks.
 */
public abstract class EntidadeBancoHome extends DaoHome<EntidadeBancoData> {

	public static final String FIELD_CD_BANCO = "CdBanco";
	public static final String FIELD_DS_BANCO = "DsBanco";

	protected final Class<EntidadeBancoData> DATA_OBJECT_CLASS = EntidadeBancoData.class;

	public abstract ArrayList<EntidadeBancoData> findAll() throws SQLException;
}
