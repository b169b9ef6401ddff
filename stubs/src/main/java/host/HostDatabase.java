/*
 * Part of the host stand-in: its settings (host/host.properties, each overridden by a system
 * property of the same name) and the PostgreSQL connection where the frameworks keep their data.
 * The first connection creates what is absent of the PostgreSQL tables, the program's and the
 * stand-ins' (sql/postgresql/ of the classpath), in the schema that the URL's currentSchema names
 * (created when absent; the tests use their own).
 */
package host;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class HostDatabase {

	private static Properties settings;

	private static boolean created;

	private HostDatabase() {
	}

	public static synchronized String getSetting(String key) {
		if (settings == null) {
			settings = new Properties();
			try (InputStream in = HostDatabase.class.getClassLoader().getResourceAsStream("host/host.properties")) {
				settings.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read host/host.properties", e);
			}
		}
		return System.getProperty(key, settings.getProperty(key));
	}

	public static Connection getConnection() throws SQLException {
		Connection conn = DriverManager.getConnection(getSetting("host.pg.url"), getSetting("host.pg.user"),
				getSetting("host.pg.password"));
		synchronized (HostDatabase.class) {
			if (!created) {
				java.util.regex.Matcher schema = java.util.regex.Pattern.compile("currentSchema=(\\w+)")
						.matcher(getSetting("host.pg.url"));
				if (schema.find()) {
					conn.createStatement().execute("CREATE SCHEMA IF NOT EXISTS " + schema.group(1));
				}
				SqlScripts.run(conn, "sql/postgresql");
				created = true;
			}
		}
		return conn;
	}
}
