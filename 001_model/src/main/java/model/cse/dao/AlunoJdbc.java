package model.cse.dao;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.dao.DaoHome;
import util.sql.OrderByClause;

/**
 * The JDBC round trip that the student homes share: one statement on a connection of its own,
 * the arguments bound in order (an InputStream as a binary stream), the rows mapped by DaoHome.
 */
final class AlunoJdbc extends DaoHome<Object> {

	private static final AlunoJdbc MAPPER = new AlunoJdbc();

	private AlunoJdbc() {
	}

	/** The query ordered and paged by the clause, or as it is without one. */
	static String order(OrderByClause orderBy, String query) {
		return orderBy == null ? query : orderBy.apply(query);
	}

	static <E> ArrayList<E> list(Class<E> dataClass, String sql, Object... args) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement prepStat = null;
		try {
			prepStat = prepare(conn, sql, args);
			return MAPPER.curListRowsData(prepStat.executeQuery(), dataClass);
		} finally {
			close(prepStat, conn);
		}
	}

	/** The first row, or null when there is none. */
	static <E> E first(Class<E> dataClass, String sql, Object... args) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement prepStat = null;
		try {
			prepStat = prepare(conn, sql, args);
			ResultSet resSet = prepStat.executeQuery();
			return resSet.next() ? MAPPER.curRowData(resSet, dataClass) : null;
		} finally {
			close(prepStat, conn);
		}
	}

	/** The first column of the first row as text, or null when there is no row. */
	static String value(String sql, Object... args) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement prepStat = null;
		try {
			prepStat = prepare(conn, sql, args);
			ResultSet resSet = prepStat.executeQuery();
			return resSet.next() ? resSet.getString(1) : null;
		} finally {
			close(prepStat, conn);
		}
	}

	/** The first column of the first row as bytes (a BLOB), or null. */
	static byte[] bytes(String sql, Object... args) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement prepStat = null;
		try {
			prepStat = prepare(conn, sql, args);
			ResultSet resSet = prepStat.executeQuery();
			return resSet.next() ? resSet.getBytes(1) : null;
		} finally {
			close(prepStat, conn);
		}
	}

	static int update(String sql, Object... args) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement prepStat = null;
		try {
			prepStat = prepare(conn, sql, args);
			return prepStat.executeUpdate();
		} finally {
			close(prepStat, conn);
		}
	}

	/** Runs the statements, statements[i] with args[i], in one transaction. */
	static void updateAll(String[] statements, Object[][] args) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			conn.setAutoCommit(false);
			for (int i = 0; i < statements.length; i++) {
				PreparedStatement prepStat = prepare(conn, statements[i], args[i]);
				try {
					prepStat.executeUpdate();
				} finally {
					prepStat.close();
				}
			}
			conn.commit();
		} catch (SQLException | RuntimeException e) {
			conn.rollback();
			throw e;
		} finally {
			close(null, conn);
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			if (args[i] instanceof InputStream) {
				prepStat.setBinaryStream(i + 1, (InputStream) args[i]);
			} else {
				prepStat.setObject(i + 1, args[i]);
			}
		}
		return prepStat;
	}

	private static void close(PreparedStatement prepStat, Connection conn) {
		try {
			if (prepStat != null) {
				prepStat.close();
			}
		} catch (SQLException ignore) {
		}
		try {
			conn.close();
		} catch (SQLException ignore) {
		}
	}
}
