/*
 * Stand-in for the maker's utilities: a bean whose attributes are reached by name.
 */
package pt.bratevex.utils.common;

public interface IBeanAttributes {

	/** The value of an attribute, or of a path through related beans ("reportCategory.id"). */
	Object getAttribute(String attributeName);

	/** The value as text, "" when it is null. */
	String getAttributeAsString(String attributeName);

	void setAttribute(String attributeName, Object attributeValue);

	void setAttributeFromString(String attributeName, String attributeValue);
}
