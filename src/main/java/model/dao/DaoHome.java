package model.dao;

import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every home: maps each column label of a row (the FIELD_ value used as the SQL alias)
 * to the bean's setter of the same name. Oracle upper-cases the aliases and PostgreSQL
 * lower-cases them, so the names are matched without case.
 */
public abstract class DaoHome<T> {

	/**
	 * Reads every remaining row of the result set into a new bean of the given class.
	 */
	protected <E> ArrayList<E> curListRowsData(ResultSet resSet, Class<E> dataClass) throws SQLException {
		ArrayList<E> rows = new ArrayList<E>();
		while (resSet.next()) {
			rows.add(curRowData(resSet, dataClass));
		}
		return rows;
	}

	/**
	 * Fills a new bean from the current row of the result set.
	 */
	protected <E> E curRowData(ResultSet resSet, Class<E> dataClass) throws SQLException {
		E data;
		try {
			// Data classes need an accessible no-argument constructor.
			data = dataClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new SQLException("Cannot create " + dataClass.getName(), e);
		}
		Map<String, Method> setters = getSetters(dataClass);
		ResultSetMetaData meta = resSet.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			// Labels are lower-cased to match the lower-cased property names, so CodConta finds
			// setCodConta in whatever case the database returns it.
			Method setter = setters.get(meta.getColumnLabel(i).toLowerCase());
			String value = resSet.getString(i);
			// A NULL column is skipped for a primitive setter, which leaves the field at its
			// default of 0 or false.
			if (setter != null && (value != null || !setter.getParameterTypes()[0].isPrimitive())) {
				try {
					setter.invoke(data, convert(value, setter.getParameterTypes()[0]));
				} catch (Exception e) {
					throw new SQLException("Cannot set " + meta.getColumnLabel(i) + " on " + dataClass.getName(), e);
				}
			}
		}
		return data;
	}

	/**
	 * Shared by every home, and read and written only inside the synchronized getSetters.
	 */
	private static final Map<Class<?>, Map<String, Method>> SETTERS = new HashMap<Class<?>, Map<String, Method>>();

	private static synchronized Map<String, Method> getSetters(Class<?> dataClass) {
		Map<String, Method> setters = SETTERS.get(dataClass);
		if (setters == null) {
			setters = new HashMap<String, Method>();
			for (Method method : dataClass.getMethods()) {
				if (method.getName().startsWith("set") && method.getParameterTypes().length == 1) {
					String property = method.getName().substring(3).toLowerCase();
					// A String setter wins over an overload of another type.
					if (!setters.containsKey(property) || method.getParameterTypes()[0] == String.class) {
						// Between two overloads of other types, the first one getMethods lists is
						// kept, and that order is not specified.
						setters.put(property, method);
					}
				}
			}
			SETTERS.put(dataClass, setters);
		}
		return setters;
	}

	private static Object convert(String value, Class<?> type) {
		if (type == String.class || value == null) {
			return value;
		}
		if (type == Integer.class || type == int.class) {
			// Every column is read with getString, so a decimal such as "1.5" into an Integer
			// throws NumberFormatException, which curRowData wraps in a SQLException.
			return Integer.valueOf(value.trim());
		}
		if (type == Long.class || type == long.class) {
			return Long.valueOf(value.trim());
		}
		if (type == Short.class || type == short.class) {
			return Short.valueOf(value.trim());
		}
		if (type == Double.class || type == double.class) {
			return Double.valueOf(value.trim());
		}
		if (type == Boolean.class || type == boolean.class) {
			// Only "S", "true" in any case, and "1" give true. Any other text gives false.
			return Boolean.valueOf("S".equalsIgnoreCase(value) || "true".equalsIgnoreCase(value) || "1".equals(value));
		}
		// Other types get the text as it is, and invoke then throws for a setter that cannot take
		// a String.
		return value;
	}
}
