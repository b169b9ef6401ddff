package model.cse.dao;

import java.sql.SQLException;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * The settings of academic records (the one row of CSE.T_CONFIGURACAO).
 */
public class CSEConfigurationOracleHome extends DaoHome<CSEConfigurationData> {

	/**
	 * There is no WHERE clause, so this relies on the table holding a single row.
	 */
	private static final String Q_FIND = "SELECT MOSTRA_NOTA_NAO_VALIDADA AS MostraNotaNaoValidada FROM CSE.T_CONFIGURACAO";

	private static final CSEConfigurationOracleHome instance = new CSEConfigurationOracleHome();

	public static CSEConfigurationOracleHome getHome() {
		return instance;
	}

	/** The settings; null when there are none. */
	public CSEConfigurationData findCSEConfigurations() throws SQLException {
		// Both finders run this one query, so changing it changes both.
		return SigesQuery.row(this, CSEConfigurationData.class, Q_FIND);
	}

	/**
	 * Whether a grade not yet validated is shown. The row holds no other setting that the program
	 * reads, so this is the same row as findCSEConfigurations.
	 */
	public CSEConfigurationData findMostraNotaNaoValidada() throws SQLException {
		return findCSEConfigurations();
	}
}
