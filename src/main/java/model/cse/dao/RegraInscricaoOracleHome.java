/*
 * Loads every enrolment rule from CSE.T_REGRAS_INSCRICAO into a map by code, through one shared
 * instance.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.HashMap;

import model.dao.SigesQuery;

/**
 * The enrolment rules (T_REGRAS_INSCRICAO).
 */
public class RegraInscricaoOracleHome extends RegraInscricaoHome {

	private static final String Q_FIND_ALL = "SELECT CD_REGRA AS CdRegra, DS_REGRA AS DsRegra, PROTEGIDO AS Protegido"
			+ " FROM CSE.T_REGRAS_INSCRICAO";

	private static final RegraInscricaoOracleHome HOME = new RegraInscricaoOracleHome();

	public static RegraInscricaoOracleHome getHome() {
		return HOME;
	}

	/** Every rule, keyed by its code. */
	@Override
	public HashMap<String, RegraInscricaoData> findAllRegras() throws SQLException {
		HashMap<String, RegraInscricaoData> regras = new HashMap<String, RegraInscricaoData>();
		for (RegraInscricaoData regra : SigesQuery.list(this, DATA_OBJECT_CLASS, Q_FIND_ALL)) {
			// Rows that share a code keep only the last one read, and the query has no ORDER BY,
			// so which one stays is not fixed; an empty table gives an empty map.
			regras.put(regra.getCdRegra(), regra);
		}
		return regras;
	}
}
