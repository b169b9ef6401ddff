/*
 * Part of the Oracle stand-in: what the stand-in's PL/SQL functions share, the single-value
 * query that most of them are.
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
		try (PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
			try (ResultSet rs = stmt.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
