package model.dao;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

import model.SigesNetDataUtil;
import util.sql.OrderByClause;

/**
 * Runs one statement of a home on the SIGES database (or, by the ...Postgresql methods, on the
 * PostgreSQL one): binds the arguments in order (null as NULL, a java.util.Date as a Timestamp, an
 * InputStream as a binary stream), maps the rows with the home and closes the statement, and the
 * connection when it opened it.
 */
public final class SigesQuery {

	/**
	 * read runs before the statement and connection close, so it must consume every row it needs.
	 */
	private interface Reader<R> {
		R read(ResultSet rs) throws SQLException;
	}

	/**
	 * Compared exactly with the name the driver reports.
	 */
	private static final String POSTGRESQL = "PostgreSQL";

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
			// Each "?" binds the same value, so " AND (A = ? OR B = ?)" adds it twice.
			for (int i = condition.indexOf('?'); i >= 0; i = condition.indexOf('?', i + 1)) {
				args.add(value);
			}
		}
		return this;
	}

	/** As and, a number 0 (what the int overloads of the facade pass for none) leaving it out too. */
	public SigesQuery andGiven(String condition, Object value) {
		return and(condition, given(value) ? value : null);
	}

	/** Whether a filter value is given: not null, not "" and not the number 0. */
	public static boolean given(Object value) {
		// longValue truncates, so a fraction such as 0.5 also counts as not given.
		return value != null && !"".equals(value) && !(value instanceof Number && ((Number) value).longValue() == 0);
	}

	public SigesQuery append(String text, Object... values) {
		sql.append(text);
		add(values);
		return this;
	}

	/** Appends the text and " IN (?, ...)", a parameter for each value (at least one). */
	public SigesQuery in(String text, Collection<?> values) {
		sql.append(text);
		String sep = " IN (";
		for (Object value : values) {
			sql.append(sep).append('?');
			args.add(value);
			sep = ", ";
		}
		sql.append(')');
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
		return order(sql.toString(), orderBy, defaultOrder);
	}

	/** The query, ordered and paged by the clause when there is one, else by the default order. */
	public static String order(String sql, OrderByClause orderBy, String defaultOrder) {
		if (orderBy == null) {
			return sql + defaultOrder;
		}
		// A clause with no properties only pages, so the default order is appended before it is
		// applied.
		return orderBy.apply(orderBy.hasProperties() ? sql : sql + defaultOrder);
	}

	/** The number of rows of the query. */
	public long count() throws SQLException {
		// Wraps the query as built, without order or paging, and binds the same arguments.
		return count("SELECT COUNT(*) FROM (" + sql + ")", args());
	}

	@Override
	public String toString() {
		return sql.toString();
	}

	public static <E> ArrayList<E> list(DaoHome<?> home, Class<E> dataClass, String sql, Object... args)
			throws SQLException {
		return query(sql, args, rs -> home.curListRowsData(rs, dataClass));
	}

	/** The first row, or null when there is none. */
	public static <E> E row(DaoHome<?> home, Class<E> dataClass, String sql, Object... args) throws SQLException {
		ArrayList<E> rows = list(home, dataClass, sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** The first column of each row, as text. */
	public static ArrayList<String> values(String sql, Object... args) throws SQLException {
		return query(sql, args, rs -> {
			ArrayList<String> values = new ArrayList<String>();
			while (rs.next()) {
				values.add(rs.getString(1));
			}
			return values;
		});
	}

	/** The first column of the first row as text, or null when there is no row. */
	public static String value(String sql, Object... args) throws SQLException {
		return query(sql, args, rs -> rs.next() ? rs.getString(1) : null);
	}

	/** The first column of the first row as bytes (a BLOB), or null. */
	public static byte[] bytes(String sql, Object... args) throws SQLException {
		return query(sql, args, rs -> rs.next() ? rs.getBytes(1) : null);
	}

	/** The number in the first column of the first row; 0 when there is no row or it is null. */
	public static long count(String sql, Object... args) throws SQLException {
		return query(sql, args, rs -> rs.next() ? rs.getLong(1) : 0L);
	}

	/** As list, on the PostgreSQL database. */
	public static <E> ArrayList<E> listPostgresql(DaoHome<?> home, Class<E> dataClass, String sql, Object... args)
			throws SQLException {
		return query(SigesNetDataUtil.getPostgresqlConnection(), sql, args, rs -> home.curListRowsData(rs, dataClass));
	}

	/** As row, on the PostgreSQL database (a select, or an insert returning its row). */
	public static <E> E rowPostgresql(DaoHome<?> home, Class<E> dataClass, String sql, Object... args) throws SQLException {
		ArrayList<E> rows = listPostgresql(home, dataClass, sql, args);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/** As count, on the PostgreSQL database. */
	public static long countPostgresql(String sql, Object... args) throws SQLException {
		return query(SigesNetDataUtil.getPostgresqlConnection(), sql, args, rs -> rs.next() ? rs.getLong(1) : 0L);
	}

	/** As update, on a connection of its own to the PostgreSQL database. */
	public static int updatePostgresql(String sql, Object... args) throws SQLException {
		Connection conn = SigesNetDataUtil.getPostgresqlConnection();
		try {
			return update(conn, sql, args);
		} finally {
			close(null, conn);
		}
	}

	private static <R> R query(String sql, Object[] args, Reader<R> reader) throws SQLException {
		return query(SigesNetDataUtil.getSigesConnection(), sql, args, reader);
	}

	/** Runs the query on the connection, and closes it. */
	private static <R> R query(Connection conn, String sql, Object[] args, Reader<R> reader) throws SQLException {
		PreparedStatement stmt = null;
		try {
			stmt = prepare(conn, sql, args);
			return reader.read(stmt.executeQuery());
		} finally {
			// Closing the statement also closes its result set.
			close(stmt, conn);
		}
	}

	/**
	 * Runs an INSERT, UPDATE or DELETE on the caller's connection, or on a connection of its own
	 * when given none.
	 */
	public static int update(Connection callerConn, String sql, Object... args) throws SQLException {
		// A caller's connection is never closed here, so its transaction stays in the caller's
		// hands.
		Connection conn = callerConn != null ? callerConn : SigesNetDataUtil.getSigesConnection();
		PreparedStatement stmt = null;
		try {
			stmt = prepare(conn, sql, args);
			return stmt.executeUpdate();
		} finally {
			close(stmt, callerConn != null ? null : conn);
		}
	}

	/** Runs the statements, statements[i] with args[i], in one transaction of its own. */
	public static void updateAll(String[] statements, Object[][] args) throws SQLException {
		// statements and args must have the same length. A shorter args throws
		// ArrayIndexOutOfBoundsException, which rolls back like any other failure.
		Connection conn = SigesNetDataUtil.getSigesConnection();
		try {
			// Every update below runs on this one connection, so they all commit or roll back
			// together.
			conn.setAutoCommit(false);
			for (int i = 0; i < statements.length; i++) {
				update(conn, statements[i], args[i]);
			}
			conn.commit();
		} catch (SQLException | RuntimeException e) {
			conn.rollback();
			throw e;
		} finally {
			close(null, conn);
		}
	}

	public static PreparedStatement prepare(Connection conn, String sql, Object... args) throws SQLException {
		PreparedStatement stmt = conn.prepareStatement(sql);
		// Arguments bind to parameters 1, 2, ... in the order given.
		for (int i = 0; i < args.length; i++) {
			if (args[i] == null) {
				// PostgreSQL infers an untyped NULL's type from its place; the SIGES database's is text.
				stmt.setNull(i + 1, POSTGRESQL.equals(conn.getMetaData().getDatabaseProductName()) ? Types.OTHER : Types.VARCHAR);
			} else if (args[i] instanceof InputStream) {
				stmt.setBinaryStream(i + 1, (InputStream) args[i]);
			} else if (args[i] instanceof java.util.Date && !(args[i] instanceof Timestamp)) {
				// Converting to Timestamp keeps the time of day. A Timestamp itself goes through
				// setObject unchanged.
				stmt.setTimestamp(i + 1, new Timestamp(((java.util.Date) args[i]).getTime()));
			} else {
				stmt.setObject(i + 1, args[i]);
			}
		}
		return stmt;
	}

	public static void close(PreparedStatement stmt, Connection conn) {
		// Each close failure is ignored, so a statement that fails to close still lets the
		// connection close.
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
