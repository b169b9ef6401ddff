/*
 * Reads the identification archives, all of them ordered by code or one by its code, from a single
 * base select.
 */
package model.siges.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

public class ArquivoBIOracleHome extends ArquivoBIHome {

	/**
	 * Both queries extend this select, so a new column needs its alias only here.
	 */
	private static final String Q_SELECT = "SELECT CD_ARQUIVO AS CdArquivo, DS_ARQUIVO AS DsArquivo FROM SIGES.T_TBARQUIVO_BI";
	private static final String Q_FIND_ALL = Q_SELECT + " ORDER BY CD_ARQUIVO";
	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE CD_ARQUIVO = ?";

	private static ArquivoBIOracleHome instance = null;

	public static synchronized ArquivoBIOracleHome getHome() {
		if (instance == null) {
			instance = new ArquivoBIOracleHome();
		}
		return instance;
	}

	public ArrayList<ArquivoBIData> findAll() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL);
	}

	public ArquivoBIData findById(Integer cdArquivo) throws SQLException {
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_FIND_BY_ID, cdArquivo);
	}
}
