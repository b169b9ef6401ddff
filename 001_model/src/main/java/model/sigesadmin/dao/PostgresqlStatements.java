package model.sigesadmin.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import model.SigesNetDataUtil;

/**
 * The statements of the sigesadmin PostgreSQL homes: binding, counts, updates and closing. The
 * beans keep ids as text; the tables keep them as numbers.
 */
final class PostgresqlStatements {

	private PostgresqlStatements() {
	}

	/** The id as a number; null when empty. */
	static Integer toInteger(String id) {
		return id == null || id.trim().isEmpty() ? null : Integer.valueOf(id.trim());
	}

	static PreparedStatement prepare(Connection conn, String query, Object... args) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(query);
		try {
			for (int i = 0; i < args.length; i++) {
				prepStat.setObject(i + 1, args[i]);
			}
		} catch (SQLException e) {
			prepStat.close();
			throw e;
		}
		return prepStat;
	}

	static int update(String query, Object... args) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = prepare(conn, query, args);
			return prepStat.executeUpdate();
		} finally {
			close(null, prepStat, conn);
		}
	}

	/** The number the query counts (its first column of its first row). */
	static int count(String query, Object... args) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		ResultSet resSet = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = prepare(conn, query, args);
			resSet = prepStat.executeQuery();
			return resSet.next() ? resSet.getInt(1) : 0;
		} finally {
			close(resSet, prepStat, conn);
		}
	}

	static void close(ResultSet resSet, PreparedStatement prepStat, Connection conn) throws SQLException {
		try {
			if (resSet != null) {
				resSet.close();
			}
			if (prepStat != null) {
				prepStat.close();
			}
		} finally {
			if (conn != null) {
				conn.close();
			}
		}
	}
}
