package testsupport;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import host.HostDatabase;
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

	/** Runs a statement on the PostgreSQL database (its first connection creates the tables). */
	public static void postgresql(String sql, Object... args) throws SQLException {
		// Every call opens a new connection; whichever call comes first in a run also creates the
		// tables.
		try (Connection conn = HostDatabase.getConnection()) {
			run(conn, sql, args);
		}
	}

	/** The first column of the first row of a query on the PostgreSQL database, as text. */
	public static String postgresqlValue(String sql, Object... args) throws SQLException {
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			try (java.sql.ResultSet rs = stmt.executeQuery()) {
				// null both when there is no row and when the first column is SQL NULL; the tests'
				// assertNull relies on either.
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/** The first column of the first row of a query on the SIGES database, as text. */
	public static String oracleValue(String sql, Object... args) throws SQLException {
		try (Connection conn = SigesNetDataUtil.getSigesConnection(); PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			try (java.sql.ResultSet rs = stmt.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	private static void run(Connection conn, String sql, Object... args) throws SQLException {
		try (PreparedStatement stmt = conn.prepareStatement(sql)) {
			// Arguments bind in order to the ? marks, starting at 1.
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			// execute takes any kind of statement, query or update.
			stmt.execute();
		}
	}
}
