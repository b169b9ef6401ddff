/*
 * Stand-in for the maker's utilities: what a bean attribute is in the database (schema, table,
 * column, size, type, list of values), set fluently and read back by name.
 */
package pt.bratevex.utils.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttributeDefinition {

	private final String name;

	private final Map<String, Object> properties = new HashMap<String, Object>();

	public AttributeDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** A property by the name of its setter without "set" ("databaseId", "maxSize", ...). */
	public Object get(String property) {
		return properties.get(property);
	}

	private AttributeDefinition set(String property, Object value) {
		properties.put(property, value);
		return this;
	}

	public AttributeDefinition setDescription(String value) {
		return set("description", value);
	}

	public AttributeDefinition setDatabaseSchema(String value) {
		return set("databaseSchema", value);
	}

	public AttributeDefinition setDatabaseTable(String value) {
		return set("databaseTable", value);
	}

	public AttributeDefinition setDatabaseId(String value) {
		return set("databaseId", value);
	}

	public AttributeDefinition setMandatory(boolean value) {
		return set("mandatory", value);
	}

	public AttributeDefinition setMaxSize(int value) {
		return set("maxSize", value);
	}

	public AttributeDefinition setType(Class<?> value) {
		return set("type", value);
	}

	public AttributeDefinition setLovDataClass(Class<?> value) {
		return set("lovDataClass", value);
	}

	public AttributeDefinition setLovDataClassKey(String value) {
		return set("lovDataClassKey", value);
	}

	public AttributeDefinition setLovDataClassDescription(String value) {
		return set("lovDataClassDescription", value);
	}

	public AttributeDefinition setLovFixedList(List<String> value) {
		return set("lovFixedList", value);
	}

	public AttributeDefinition setTreatAsBoolean(boolean value) {
		return set("treatAsBoolean", value);
	}

	public AttributeDefinition setBooleanTrueValue(String value) {
		return set("booleanTrueValue", value);
	}

	public AttributeDefinition setBooleanFalseValue(String value) {
		return set("booleanFalseValue", value);
	}
}
