package testsupport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import model.SigesNetDataUtil;

/**
 * Loads the rows a test needs.
 */
public final class Db {

	private Db() {
	}

	/** Runs a statement on the SIGES (Oracle stand-in) database. */
	public static void oracle(String sql, Object... args) throws SQLException {
		try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
			run(conn, sql, args);
		}
	}

	/** Runs a statement on the PostgreSQL database. */
	public static void postgresql(String sql, Object... args) throws SQLException {
		try (Connection conn = SigesNetDataUtil.getPostgresqlConnection()) {
			run(conn, sql, args);
		}
	}

	private static void run(Connection conn, String sql, Object... args) throws SQLException {
		try (PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			stmt.execute();
		}
	}
}
