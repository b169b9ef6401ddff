/*
 * Part of the host stand-in: Hibernate's connections to the SIGES database, those of
 * model.SigesNetDataUtil (the Oracle stand-in).
 */
package host;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import org.hibernate.connection.ConnectionProvider;

import model.SigesNetDataUtil;

public class SigesConnectionProvider implements ConnectionProvider {

	/**
	 * The Hibernate connection properties are ignored; every connection comes from
	 * SigesNetDataUtil, whatever the configuration names.
	 */
	@Override
	public void configure(Properties props) {
	}

	@Override
	public Connection getConnection() throws SQLException {
		return SigesNetDataUtil.getSigesConnection();
	}

	@Override
	public void closeConnection(Connection conn) throws SQLException {
		conn.close();
	}

	@Override
	public void close() {
	}

	@Override
	public boolean supportsAggressiveRelease() {
		return false;
	}
}
