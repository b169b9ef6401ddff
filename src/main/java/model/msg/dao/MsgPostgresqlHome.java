package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * Base of the messaging homes: runs a statement on the PostgreSQL database with its bind values.
 */
public abstract class MsgPostgresqlHome<T> extends DaoHome<T> {

	/** Runs an insert, update or delete; answers the number of rows. */
	protected int execute(String query, Object... values) throws SQLException {
		// The row count from SigesQuery is passed on unchanged. Zero means no row matched.
		return SigesQuery.updatePostgresql(query, values);
	}

	/** The rows of a query, each as a bean of the class. */
	protected <E> ArrayList<E> list(String query, Class<E> dataClass, Object... values) throws SQLException {
		return SigesQuery.listPostgresql(this, dataClass, query, values);
	}

	/** The first row of a query as a bean of the class; null when there is none. */
	protected <E> E first(String query, Class<E> dataClass, Object... values) throws SQLException {
		return SigesQuery.rowPostgresql(this, dataClass, query, values);
	}

	/** A numeric id given as text. */
	protected static Integer id(String value) {
		// Blanks around the number are dropped first, so " 12 " gives 12. Null throws
		// NullPointerException, and other text throws NumberFormatException.
		return Integer.valueOf(value.trim());
	}
}
