/*
 * Part of the host stand-in: runs the statements of the framework stand-ins (sessions, identity
 * manager, administration tasks) on the host's PostgreSQL (HostDatabase). Values are bound as
 * parameters; a database failure is a system failure of the container (EJBException).
 */
package host;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.EJBException;

public final class HostSql {

	/** Reads one row of a result. */
	public interface Row<T> {
		T read(ResultSet rs) throws SQLException;
	}

	private HostSql() {
	}

	public static <T> ArrayList<T> list(String sql, Row<T> row, Object... args) {
		ArrayList<T> rows = new ArrayList<T>();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = prepare(conn, sql, args);
				ResultSet rs = stmt.executeQuery()) {
			while (rs.next()) {
				rows.add(row.read(rs));
			}
		} catch (SQLException e) {
			throw new EJBException(e);
		}
		return rows;
	}

	/** The first row, or null when there is none. */
	public static <T> T first(String sql, Row<T> row, Object... args) {
		ArrayList<T> rows = list(sql, row, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** Runs an insert, update or delete; the number of rows it touched. */
	public static int update(String sql, Object... args) {
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = prepare(conn, sql, args)) {
			return stmt.executeUpdate();
		} catch (SQLException e) {
			throw new EJBException(e);
		}
	}

	/** A nullable SMALLINT column. */
	public static Short getShort(ResultSet rs, int column) throws SQLException {
		short value = rs.getShort(column);
		return rs.wasNull() ? null : value;
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
		PreparedStatement stmt = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < args.length; i++) {
				stmt.setObject(i + 1, args[i]);
			}
		} catch (SQLException e) {
			stmt.close();
			throw e;
		}
		return stmt;
	}
}
