/*
 * Stand-in for the maker's newer framework (DIF): the rows of an SQL query (on a connection, or on
 * a Hibernate session's), each a GenericBeanAttributes whose columns are read by name, case
 * ignored. Only queries are served.
 */
package pt.bratevex.dif.model.sql;

import java.io.Serializable;
import java.sql.Connection;
import java.util.List;

import org.hibernate.Session;

import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.SQLQuery;

public class SQLDataSet implements IDataSet<GenericBeanAttributes> {

	private final Connection connection;

	private final String sql;

	private String idAttribute;

	public SQLDataSet(Connection connection, String sql, SQLDialect dialect) {
		this.connection = connection;
		this.sql = sql;
	}

	@SuppressWarnings("deprecation")
	public SQLDataSet(Session session, String sql, SQLDialect dialect) {
		this(session.connection(), sql, dialect);
	}

	/** The column that identifies a row. */
	public void setIdAttribute(String idAttribute) {
		this.idAttribute = idAttribute;
	}

	@Override
	public Query<GenericBeanAttributes> query() {
		return new SQLQuery(connection, sql);
	}

	@Override
	public GenericBeanAttributes get(String id) throws DataSetException {
		List<GenericBeanAttributes> rows = query().equals(idAttribute, id).asList();
		return rows.isEmpty() ? null : rows.get(0);
	}

	@Override
	public GenericBeanAttributes get(Serializable id) throws DataSetException {
		return get(String.valueOf(id));
	}

	@Override
	public GenericBeanAttributes insert(GenericBeanAttributes record) {
		throw new UnsupportedOperationException("An SQL data set is read only");
	}

	@Override
	public GenericBeanAttributes update(GenericBeanAttributes record) {
		return insert(record);
	}
}
