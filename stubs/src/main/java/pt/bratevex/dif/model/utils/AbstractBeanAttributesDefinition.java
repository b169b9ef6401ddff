/*
 * Stand-in for the maker's newer framework (DIF): the attribute definitions of a bean, a map by
 * attribute name that each bean's FieldAttributes class builds.
 */
package pt.bratevex.dif.model.utils;

import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

public abstract class AbstractBeanAttributesDefinition {

	private CaseInsensitiveHashMap<AttributeDefinition> definitions;

	protected abstract CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap();

	/** The definition of an attribute, or null. */
	public synchronized AttributeDefinition getDefinition(String attributeName) {
		if (definitions == null) {
			definitions = createDefinitionsMap();
		}
		return definitions.get(attributeName);
	}
}
