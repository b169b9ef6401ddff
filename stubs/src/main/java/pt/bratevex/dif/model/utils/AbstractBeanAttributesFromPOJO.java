/*
 * Stand-in for the DIF framework's AbstractBeanAttributesFromPOJO: a bean whose attributes are
 * read and written by name, a dotted path ("a.b") reading through the beans it holds.
 */
package pt.bratevex.dif.model.utils;

public abstract class AbstractBeanAttributesFromPOJO {

	/**
	 * The attribute of a name, or of a dotted path followed from bean to bean; null when a step is
	 * null or not such a bean.
	 */
	public Object getAttribute(String attributeName) {
		int dot = attributeName.indexOf('.');
		if (dot < 0) {
			return getAttributeNoGraphNavigation(attributeName);
		}
		Object first = getAttributeNoGraphNavigation(attributeName.substring(0, dot));
		return first instanceof AbstractBeanAttributesFromPOJO
				? ((AbstractBeanAttributesFromPOJO) first).getAttribute(attributeName.substring(dot + 1))
				: null;
	}

	/** The attribute of a plain name, of this bean only. */
	protected abstract Object getAttributeNoGraphNavigation(String attributeName);

	public abstract void setAttribute(String attributeName, Object attributeValue);

	public abstract void setAttributeFromString(String attributeName, String attributeValue);
}
