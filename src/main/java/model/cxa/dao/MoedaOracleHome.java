/*
 * Reads currencies from CXA.T_TBMOEDAS through SigesQuery and maps each row to MoedaData by alias.
 */
package model.cxa.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.cxa.MoedaData;
import model.dao.SigesQuery;

/**
 * The currencies (CXA.T_TBMOEDAS).
 */
public class MoedaOracleHome extends MoedaHome {

	private static final String Q_BY_CODIGO = "SELECT CD_MOEDA AS CdMoeda, DS_MOEDA AS DsMoeda, DS_SIGLA AS DsSigla,"
			+ " DS_CENTESIMAS AS DsCentesimas FROM CXA.T_TBMOEDAS WHERE CD_MOEDA = ?";

	private static final String Q_SIGLA_REF = "SELECT DS_SIGLA FROM CXA.T_TBMOEDAS WHERE CD_MOEDA_REF = 'S'";

	private static final MoedaOracleHome instance = new MoedaOracleHome();

	public static MoedaOracleHome getHome() {
		return instance;
	}

	@Override
	public MoedaData getMoedaBycdMoeda(Integer cdMoeda) throws SQLException {
		// Null when no currency has the code.
		return SigesQuery.row(this, DATA_OBJECT_CLASS, Q_BY_CODIGO, cdMoeda);
	}

	@Override
	public String findSiglaMoedaRef() throws SQLException {
		// Takes the symbol of the currency flagged CD_MOEDA_REF = 'S'. With several flagged rows
		// and no ORDER BY, the database decides which comes first; with none, the result is null.
		ArrayList<String> siglas = SigesQuery.values(Q_SIGLA_REF);
		return siglas.isEmpty() ? null : siglas.get(0);
	}
}
