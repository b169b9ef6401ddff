package model.siges.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.dao.DaoHome;

import util.sql.OrderByClause;

/**
 * The JDBC of the Oracle homes of this package: runs one query on a SIGES connection, its values
 * bound in order (null as NULL), maps the rows with DaoHome and closes statement and connection.
 */
final class OracleQuery extends DaoHome<Object> {

	private static final OracleQuery QUERY = new OracleQuery();

	private OracleQuery() {
	}

	/**
	 * The rows of the query as beans, ordered and paged by the clause when one is given.
	 */
	static <E> ArrayList<E> list(Class<E> dataClass, String query, OrderByClause order, Object... values)
			throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = prepare(conn, order == null ? query : order.apply(query), values);
			return QUERY.curListRowsData(prepStat.executeQuery(), dataClass);
		} finally {
			close(prepStat, conn);
		}
	}

	/**
	 * The first row of the query as a bean, null when there is none.
	 */
	static <E> E first(Class<E> dataClass, String query, Object... values) throws SQLException {
		ArrayList<E> rows = list(dataClass, query, null, values);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * The number of rows of the query.
	 */
	static long count(String query, Object... values) throws SQLException {
		return Long.parseLong(value("SELECT COUNT(*) FROM (" + query + ")", values));
	}

	/**
	 * The first column of the first row of the query, null when there is no row.
	 */
	static String value(String query, Object... values) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = prepare(conn, query, values);
			ResultSet resSet = prepStat.executeQuery();
			return resSet.next() ? resSet.getString(1) : null;
		} finally {
			close(prepStat, conn);
		}
	}

	private static PreparedStatement prepare(Connection conn, String query, Object... values) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(query);
		for (int i = 0; i < values.length; i++) {
			if (values[i] == null) {
				prepStat.setNull(i + 1, Types.VARCHAR);
			} else {
				prepStat.setObject(i + 1, values[i]);
			}
		}
		return prepStat;
	}

	private static void close(PreparedStatement prepStat, Connection conn) {
		try {
			if (prepStat != null) {
				prepStat.close();
			}
		} catch (SQLException e) {
		}
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (SQLException e) {
		}
	}
}
