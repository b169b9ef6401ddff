package model;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import util.system.SystemUtil;

/**
 * Connections of the program, from the JDBC settings of SigesNet.properties.
 */
public class SigesNetDataUtil {

	private static final String PROPERTIES_FILE = "SigesNet.properties";

	private SigesNetDataUtil() {
	}

	/**
	 * A connection to the SIGES database (Oracle).
	 */
	public static Connection getSigesConnection() throws SQLException {
		return getConnection("siges.jdbc");
	}

	/**
	 * A connection to the PostgreSQL database of the portal's own tables.
	 */
	public static Connection getPostgresqlConnection() throws SQLException {
		return getConnection("siges.pg");
	}

	/**
	 * Each prefix names three keys, for example siges.pg gives siges.pg.url, siges.pg.user and
	 * siges.pg.password.
	 */
	private static Connection getConnection(String prefix) throws SQLException {
		Properties settings;
		try {
			settings = SystemUtil.getResourceAsProperties(PROPERTIES_FILE);
		} catch (IOException e) {
			// An unreadable file comes out as an SQLException, so callers handle only one kind of
			// exception.
			throw new SQLException("Cannot read " + PROPERTIES_FILE, e);
		}
		return DriverManager.getConnection(settings.getProperty(prefix + ".url"), settings.getProperty(prefix + ".user"),
				settings.getProperty(prefix + ".password"));
	}
}
