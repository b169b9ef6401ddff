/*
 * Stand-in for the maker's newer framework (DIF): the query of an SQL data set, its rows sorted by
 * column names (the query's other conditions are the SQL's own).
 */
package pt.bratevex.dif.model.dataset;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class SQLQuery extends Query<GenericBeanAttributes> {

	private final Connection	connection;

	private final String		sql;

	public SQLQuery(Connection connection, String sql) {
		super(null);
		this.connection = connection;
		this.sql = sql;
	}

	@Override
	public List<GenericBeanAttributes> asList() throws DataSetException {
		if (!filters.isEmpty() || !joins.isEmpty()) {
			throw new DataSetException("An SQL data set takes no filters or joins", null);
		}
		StringBuilder run = new StringBuilder("SELECT * FROM (").append(sql).append(") Q");
		for (int i = 0; i < sorts.size(); i++) {
			Sort sort = sorts.get(i);
			if (!sort.getAttributeName().matches("\\w+")) {
				throw new DataSetException("No column " + sort.getAttributeName(), null);
			}
			run.append(i == 0 ? " ORDER BY " : ", ").append(sort.getAttributeName())
					.append(sort.getMode() == SortMode.DESCENDING ? " DESC" : "");
		}
		List<GenericBeanAttributes> rows = new ArrayList<GenericBeanAttributes>();
		try (PreparedStatement stmt = connection.prepareStatement(run.toString()); ResultSet rs = stmt.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> row = new LinkedHashMap<String, Object>();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					row.put(meta.getColumnLabel(i).toUpperCase(), rs.getObject(i));
				}
				rows.add(new GenericBeanAttributes(row));
			}
		} catch (SQLException e) {
			throw new DataSetException("Cannot query " + sql + ": " + e.getMessage(), e);
		}
		return rows;
	}
}
