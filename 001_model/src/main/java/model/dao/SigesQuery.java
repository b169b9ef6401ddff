package model.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import util.sql.OrderByClause;

/**
 * Runs one statement of a home on the SIGES database: binds the arguments in order (a
 * java.util.Date as a Timestamp), maps the rows with the home and closes the statement, and the
 * connection when it opened it.
 */
public final class SigesQuery {

	private final StringBuilder sql;

	private final ArrayList<Object> args = new ArrayList<Object>();

	/**
	 * A query to which conditions are added only for the filters given.
	 */
	public SigesQuery(String sql, Object... args) {
		this.sql = new StringBuilder(sql);
		add(args);
	}

	/**
	 * Appends the condition, each of its "?" bound to the value, unless the value is null or "".
	 */
	public SigesQuery and(String condition, Object value) {
		if (value != null && !"".equals(value)) {
			sql.append(condition);
			for (int i = condition.indexOf('?'); i >= 0; i = condition.indexOf('?', i + 1)) {
				args.add(value);
			}
		}
		return this;
	}

	public SigesQuery append(String text, Object... values) {
		sql.append(text);
		add(values);
		return this;
	}

	private void add(Object[] values) {
		for (Object value : values) {
			args.add(value);
		}
	}

	public Object[] args() {
		return args.toArray();
	}

	/** The query, ordered and paged by the clause when there is one, else by the default order. */
	public String ordered(OrderByClause orderBy, String defaultOrder) {
		if (orderBy == null) {
			return sql + defaultOrder;
		}
		return orderBy.apply(orderBy.hasProperties() ? sql.toString() : sql + defaultOrder);
	}

	/** The number of rows of the query. */
	public long count() throws SQLException {
		return count("SELECT COUNT(*) FROM (" + sql + ")", args());
	}

	@Override
	public String toString() {
		return sql.toString();
	}

	public static <E> ArrayList<E> list(DaoHome<?> home, Class<E> dataClass, String sql, Object... args)
			throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement stmt = null;
		try {
			stmt = prepare(conn, sql, args);
			return home.curListRowsData(stmt.executeQuery(), dataClass);
		} finally {
			close(stmt, conn);
		}
	}

	/** The first row, or null when there is none. */
	public static <E> E row(DaoHome<?> home, Class<E> dataClass, String sql, Object... args) throws SQLException {
		ArrayList<E> rows = list(home, dataClass, sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The first column of each row, as text. */
	public static ArrayList<String> values(String sql, Object... args) throws SQLException {
		Connection conn = SigesNetDataUtil.getSigesConnection();
		PreparedStatement stmt = null;
		try {
			stmt = prepare(conn, sql, args);
			ResultSet rs = stmt.executeQuery();
			ArrayList<String> values = new ArrayList<String>();
			while (rs.next()) {
				values.add(rs.getString(1));
			}
			return values;
		} finally {
			close(stmt, conn);
		}
	}

	/** The number in the first column of the first row; 0 when there is no row or it is null. */
	public static long count(String sql, Object... args) throws SQLException {
		ArrayList<String> values = values(sql, args);
		return values.isEmpty() || values.get(0) == null ? 0 : Long.parseLong(values.get(0));
	}

	/**
	 * Runs an INSERT, UPDATE or DELETE on the caller's connection, or on a connection of its own
	 * when given none.
	 */
	public static int update(Connection callerConn, String sql, Object... args) throws SQLException {
		Connection conn = callerConn != null ? callerConn : SigesNetDataUtil.getSigesConnection();
		PreparedStatement stmt = null;
		try {
			stmt = prepare(conn, sql, args);
			return stmt.executeUpdate();
		} finally {
			close(stmt, callerConn != null ? null : conn);
		}
	}

	public static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
		PreparedStatement stmt = conn.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i] instanceof java.util.Date && !(args[i] instanceof Timestamp)
					? new Timestamp(((java.util.Date) args[i]).getTime()) : args[i];
			stmt.setObject(i + 1, arg);
		}
		return stmt;
	}

	public static void close(PreparedStatement stmt, Connection conn) {
		try {
			if (stmt != null) {
				stmt.close();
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
