/*
 * Stand-in for the maker's newer framework (DIF): a row of a query or procedure, its values by
 * column name, case ignored.
 */
package pt.bratevex.dif.model.sql;

import java.util.Map;

import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

public class GenericBeanAttributes {

	private final Map<String, Object> attributes;

	public GenericBeanAttributes(Map<String, Object> attributes) {
		this.attributes = new CaseInsensitiveHashMap<Object>();
		attributes.forEach(this.attributes::put);
	}

	public String getAttributeAsString(String name) {
		Object value = attributes.get(name);
		return value == null ? null : value.toString();
	}

	/** The names of the attributes. */
	public String[] getAttributeNames() {
		return attributes.keySet().toArray(new String[0]);
	}
}
