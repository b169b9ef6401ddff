/*
 * Looks up one enrolment-season configuration by its id, with the season's description joined in,
 * through one shared instance.
 */
package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The configurations of enrolment in evaluation seasons (CSE.T_CONFIG_EPO_AVA).
 */
public class ConfigEpoAvaOracleHome extends DaoHome<ConfigEpoAvaData> {

	/**
	 * The LEFT JOIN keeps a configuration whose group and season have no CSE.T_TBEPOAVA row, and
	 * its DsAvalia is then null. The aliases follow the ConfigEpoAvaData property names.
	 */
	private static final String Q_FIND_BY_ID = "SELECT C.CONFIG_ID AS ConfigId, C.CD_GRU_AVA AS CdGruAva,"
			+ " C.CD_AVALIA AS CdAvalia, E.DS_AVALIA AS DsAvalia, C.VALIDA_INSCRICAO_SIENET AS ValidaInscricaoSieNet,"
			+ " C.VALIDA_ANULACAO_SIENET AS ValidaAnulacaoSieNet, C.VALIDA_VALIDACAO_SIENET AS ValidaValidacaoSieNet,"
			+ " C.REVISAO_NOTA AS RevisaoNota FROM CSE.T_CONFIG_EPO_AVA C LEFT JOIN CSE.T_TBEPOAVA E"
			+ " ON E.CD_GRU_AVA = C.CD_GRU_AVA AND E.CD_AVALIA = C.CD_AVALIA WHERE C.CONFIG_ID = ?";

	private static final ConfigEpoAvaOracleHome instance = new ConfigEpoAvaOracleHome();

	public static ConfigEpoAvaOracleHome getHome() {
		return instance;
	}

	/**
	 * Binds configId to the single placeholder.
	 */
	public ConfigEpoAvaData findConfigEpoAvaById(String configId) throws SQLException {
		return SigesQuery.row(this, ConfigEpoAvaData.class, Q_FIND_BY_ID, configId);
	}
}
