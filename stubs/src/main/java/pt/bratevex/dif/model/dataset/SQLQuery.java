/*
 * Stand-in for the maker's newer framework (DIF): a query of an SQL data set, run as
 * SELECT * FROM (<its SQL>) with the filters (columns by name; LIKE: the value anywhere in the
 * text, case ignored; IN: one of a comma list; SQL: the condition as written) and the sorts.
 */
package pt.bratevex.dif.model.dataset;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;

public class SQLQuery extends Query<GenericBeanAttributes> {

	private final Connection connection;

	private final String sql;

	public SQLQuery(Connection connection, String sql) {
		super(null);
		this.connection = connection;
		this.sql = sql;
	}

	@Override
	public List<GenericBeanAttributes> asList() throws DataSetException {
		List<String> values = new ArrayList<String>();
		StringBuilder text = new StringBuilder("SELECT * FROM (").append(sql).append(") Q_ WHERE 1 = 1");
		for (Filter filter : filters) {
			text.append(" AND ").append(condition(filter, values));
		}
		for (int i = 0; i < sorts.size(); i++) {
			text.append(i == 0 ? " ORDER BY " : ", ").append(sorts.get(i).getAttributeName())
					.append(sorts.get(i).getMode() == SortMode.DESCENDING ? " DESC" : "");
		}
		List<GenericBeanAttributes> records = new ArrayList<GenericBeanAttributes>();
		try (PreparedStatement stmt = connection.prepareStatement(text.toString())) {
			for (int i = 0; i < values.size(); i++) {
				stmt.setString(i + 1, values.get(i));
			}
			try (ResultSet rs = stmt.executeQuery()) {
				ResultSetMetaData meta = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> row = new HashMap<String, Object>();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						row.put(meta.getColumnLabel(i), rs.getObject(i));
					}
					records.add(new GenericBeanAttributes(row));
				}
			}
		} catch (SQLException e) {
			throw new DataSetException("Cannot query: " + e.getMessage(), e);
		}
		return records;
	}

	private static String condition(Filter filter, List<String> values) {
		if (filter instanceof FilterSet) {
			List<String> parts = new ArrayList<String>();
			for (Filter each : ((FilterSet<?>) filter).getFilters()) {
				parts.add(condition(each, values));
			}
			return parts.isEmpty() ? "1 = 1"
					: "(" + String.join(((FilterSet<?>) filter).getOperator() == ConditionOperator.OR ? " OR " : " AND ", parts) + ")";
		} else if (filter.getType() == FilterType.SQL) {
			return "(" + filter.getValue() + ")";
		}
		String column = filter.getAttributeName();
		if (filter.getType() == FilterType.IS_NOT_NULL || filter.getValue() == null) {
			return column + (filter.getType() == FilterType.IS_NOT_NULL ? " IS NOT NULL" : " IS NULL");
		} else if (filter.getType() == FilterType.LIKE) {
			values.add("%" + filter.getValue().toLowerCase() + "%");
			return "LOWER(" + column + ") LIKE ?";
		} else if (filter.getType() == FilterType.IN) {
			String[] items = filter.getValue().split(",");
			for (String item : items) {
				values.add(item.trim());
			}
			return column + " IN (" + String.join(", ", java.util.Collections.nCopies(items.length, "?")) + ")";
		}
		values.add(filter.getValue());
		return column + " = ?";
	}
}
