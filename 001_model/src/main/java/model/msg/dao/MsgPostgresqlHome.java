package model.msg.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.dao.DaoHome;

/**
 * Base of the messaging homes: runs a statement on the PostgreSQL database with its bind values.
 */
public abstract class MsgPostgresqlHome<T> extends DaoHome<T> {

	/** Runs an insert, update or delete; answers the number of rows. */
	protected int execute(String query, Object... values) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = prepare(conn, query, values);
			return prepStat.executeUpdate();
		} finally {
			close(null, prepStat, conn);
		}
	}

	/** The rows of a query, each as a bean of the class. */
	protected <E> ArrayList<E> list(String query, Class<E> dataClass, Object... values) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		ResultSet resSet = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = prepare(conn, query, values);
			resSet = prepStat.executeQuery();
			return curListRowsData(resSet, dataClass);
		} finally {
			close(resSet, prepStat, conn);
		}
	}

	/** The first row of a query as a bean of the class; null when there is none. */
	protected <E> E first(String query, Class<E> dataClass, Object... values) throws SQLException {
		ArrayList<E> rows = list(query, dataClass, values);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** A numeric id given as text. */
	protected static Integer id(String value) {
		return Integer.valueOf(value.trim());
	}

	private static PreparedStatement prepare(Connection conn, String query, Object... values) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(query);
		for (int i = 0; i < values.length; i++) {
			prepStat.setObject(i + 1, values[i]);
		}
		return prepStat;
	}

	private static void close(ResultSet resSet, PreparedStatement prepStat, Connection conn) {
		try {
			if (resSet != null) resSet.close();
		} catch (Throwable th) {
		}
		try {
			if (prepStat != null) prepStat.close();
		} catch (Throwable th) {
		}
		try {
			if (conn != null) conn.close();
		} catch (Throwable th) {
		}
	}
}
