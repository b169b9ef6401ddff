/*
 * Stand-in for the maker's newer framework (DIF): the rows of an SQL query as a data set, each
 * row a GenericBeanAttributes of its columns. Its query sorts them by column names.
 */
package pt.bratevex.dif.model.sql;

import java.io.Serializable;
import java.sql.Connection;

import org.hibernate.Session;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.SQLQuery;

public class SQLDataSet implements IDataSet<GenericBeanAttributes> {

	private final Connection	connection;

	private final Session		session;

	private final String		sql;

	/** The query runs on the connection (its owner closes it). */
	public SQLDataSet(Connection connection, String sql, SQLDialect dialect) {
		this(connection, null, sql);
	}

	/** The query runs on the session's connection, in its transaction. */
	public SQLDataSet(Session session, String sql, SQLDialect dialect) {
		this(null, session, sql);
	}

	private SQLDataSet(Connection connection, Session session, String sql) {
		this.connection = connection;
		this.session = session;
		this.sql = sql;
	}

	@Override
	@SuppressWarnings("deprecation")
	public Query<GenericBeanAttributes> query() {
		return new SQLQuery(connection != null ? connection : session.connection(), sql);
	}

	@Override
	public GenericBeanAttributes get(String id) {
		throw new UnsupportedOperationException("An SQL data set is only queried");
	}

	@Override
	public GenericBeanAttributes get(Serializable id) {
		throw new UnsupportedOperationException("An SQL data set is only queried");
	}

	@Override
	public GenericBeanAttributes insert(GenericBeanAttributes record) {
		throw new UnsupportedOperationException("An SQL data set is only queried");
	}
}
