package model.cse.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.SigesNetDataUtil;
import model.dao.DaoHome;
import util.sql.OrderByClause;

/**
 * The JDBC round trip that the Oracle homes of this package share: the statement gets its values
 * bound in order (null as SQL NULL) and runs on a connection of its own, closed in the end, or on
 * the caller's connection when one is given; rows are mapped with DaoHome.
 */
final class HomeQuery extends DaoHome<Object> {

	private static final HomeQuery MAPPER = new HomeQuery();

	private interface Reader<R> {
		R read(ResultSet resSet) throws SQLException;
	}

	private HomeQuery() {
	}

	static <E> ArrayList<E> list(Class<E> dataClass, String sql, List<Object> args) throws SQLException {
		return query(sql, args, resSet -> MAPPER.curListRowsData(resSet, dataClass));
	}

	/** The first row, or null when there is none. */
	static <E> E row(Class<E> dataClass, String sql, List<Object> args) throws SQLException {
		return query(sql, args, resSet -> resSet.next() ? MAPPER.curRowData(resSet, dataClass) : null);
	}

	/** The first column of the first row, or null when there is none. */
	static String value(String sql, List<Object> args) throws SQLException {
		return query(sql, args, resSet -> resSet.next() ? resSet.getString(1) : null);
	}

	static long count(String sql, List<Object> args) throws SQLException {
		String count = value(sql, args);
		return count == null ? 0 : Long.parseLong(count);
	}

	/** Runs an INSERT, UPDATE or DELETE on the caller's connection, or on one of its own when conn is null. */
	static void update(Connection conn, String sql, List<Object> args) throws SQLException {
		Connection own = null;
		PreparedStatement prepStat = null;
		try {
			if (conn == null) {
				own = SigesNetDataUtil.getSigesConnection();
			}
			prepStat = prepare(conn == null ? own : conn, sql, args);
			prepStat.executeUpdate();
		} finally {
			close(prepStat, own);
		}
	}

	/** The query ordered by the clause, or by byDefault when the clause has no property; paged as the clause says. */
	static String order(String sql, OrderByClause orderBy, String byDefault) {
		if (orderBy == null) {
			return sql + byDefault;
		}
		return orderBy.apply(orderBy.hasProperties() ? sql : sql + byDefault);
	}

	/** " IN (?, ?, ...)" for the values (at least one), each added to args. */
	static String in(List<?> values, List<Object> args) {
		StringBuilder in = new StringBuilder();
		for (Object value : values) {
			in.append(in.length() == 0 ? " IN (?" : ", ?");
			args.add(value);
		}
		return in.append(")").toString();
	}

	/** The condition, its value added to args, when the value is given (neither null nor ""); else "". */
	static String and(String condition, Object value, List<Object> args) {
		if (value == null || "".equals(value)) {
			return "";
		}
		args.add(value);
		return condition;
	}

	/** The values to bind, in a list that more can be added to. */
	static ArrayList<Object> args(Object... values) {
		return new ArrayList<Object>(Arrays.asList(values));
	}

	private static <R> R query(String sql, List<Object> args, Reader<R> reader) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getSigesConnection();
			prepStat = prepare(conn, sql, args);
			return reader.read(prepStat.executeQuery());
		} finally {
			close(prepStat, conn);
		}
	}

	private static PreparedStatement prepare(Connection conn, String sql, List<Object> args) throws SQLException {
		PreparedStatement prepStat = conn.prepareStatement(sql);
		int pos = 1;
		for (Object arg : args) {
			if (arg == null) {
				prepStat.setNull(pos++, Types.VARCHAR);
			} else if (arg instanceof java.util.Date && !(arg instanceof Timestamp)) {
				prepStat.setTimestamp(pos++, new Timestamp(((java.util.Date) arg).getTime()));
			} else {
				prepStat.setObject(pos++, arg);
			}
		}
		return prepStat;
	}

	private static void close(PreparedStatement prepStat, Connection conn) {
		try {
			if (prepStat != null) {
				prepStat.close();
			}
		} catch (Throwable th) {
		}
		try {
			if (conn != null) {
				conn.close();
			}
		} catch (Throwable th) {
		}
	}
}
