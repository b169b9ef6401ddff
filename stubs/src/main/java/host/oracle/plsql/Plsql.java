/*
 * Part of the Oracle stand-in: what the stand-in's PL/SQL functions share: the single-value
 * query that most of them are, and the binding of a statement's arguments.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

final class Plsql {

	private Plsql() {
	}

	/**
	 * The first column of the first row, as text; null when there is no row.
	 */
	static String value(Connection conn, String sql, Object... args) throws SQLException {
		try (PreparedStatement stmt = prepare(conn, sql, args); ResultSet rs = stmt.executeQuery()) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** The statement with the arguments bound in order. */
	static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
		PreparedStatement stmt = conn.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			stmt.setObject(i + 1, args[i]);
		}
		return stmt;
	}
}
