/*
 * Declares the lookups of the identification archives and the field names under which their
 * columns are read.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;

/**
 * Home of the identification archives.
 */
public abstract class ArquivoBIHome extends DaoHome<ArquivoBIData> {

	/**
	 * These names are the column aliases that ArquivoBIOracleHome gives in its select.
	 */
	public static final String FIELD_CD_ARQUIVO = "CdArquivo";
	public static final String FIELD_DS_ARQUIVO = "DsArquivo";

	protected final Class<ArquivoBIData> DATA_OBJECT_CLASS = ArquivoBIData.class;

	public abstract ArrayList<ArquivoBIData> findAll() throws SQLException;

	public abstract ArquivoBIData findById(Integer cdArquivo) throws SQLException;
}
