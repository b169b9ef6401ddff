/*
 * Lists every professional situation of CSE.T_TBSIT_PROF through the one shared instance that
 * getHome hands out, with no filter.
 */
package model.cse.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

/**
 * The professional situations of a student (CSE.T_TBSIT_PROF).
 */
public class SituacaoProfissionalOracleHome extends SituacaoProfissionalHome {

	private static final SituacaoProfissionalOracleHome INSTANCE = new SituacaoProfissionalOracleHome();

	/**
	 * Rows come back sorted alphabetically by DS_SIT_PROF, not by their code.
	 */
	private static final String Q_ALL = "SELECT CD_SIT_PROF AS CdSitProf, DS_SIT_PROF AS DsSitProf, ATRIB_DEFEITO AS AtribDefeito,"
			+ " PROTEGIDO AS Protegido FROM CSE.T_TBSIT_PROF ORDER BY DS_SIT_PROF";

	public static SituacaoProfissionalOracleHome getHome() {
		return INSTANCE;
	}

	@Override
	public ArrayList<SituacaoProfissionalData> findAllSituacoesProfissionais() throws SQLException {
		return SigesQuery.list(this, DATA_OBJECT_CLASS, Q_ALL);
	}
}
