/*
 * Stand-in for the maker's newer framework (DIF): the base of the generated beans, whose
 * attributes are reached by name and by paths through related beans, and whose Relations
 * classes build those paths ("reportCategory.description").
 */
package pt.bratevex.dif.model.utils;

import pt.bratevex.utils.common.IBeanAttributes;

public abstract class AbstractBeanRelationsAttributes implements IBeanAttributes {

	/** Builds the paths of the attributes of a bean reached through relations. */
	public abstract static class AbstractRelations {

		private final String path;

		public AbstractRelations(AbstractBeanRelationsAttributes bean, String pathSoFar) {
			this.path = pathSoFar;
		}

		/** The path of the relation itself. */
		public String getPath() {
			return path;
		}

		protected String buildPath(String attributeName) {
			return path == null ? attributeName : path + "." + attributeName;
		}
	}

	/** The attribute of this bean, or null. */
	protected abstract Object getAttributeNoGraphNavigation(String attributeName);

	public abstract AbstractBeanAttributesDefinition getDefinitions();

	@Override
	public Object getAttribute(String attributeName) {
		int dot = attributeName.indexOf('.');
		if (dot < 0) {
			return getAttributeNoGraphNavigation(attributeName);
		}
		Object related = getAttributeNoGraphNavigation(attributeName.substring(0, dot));
		return related instanceof IBeanAttributes ? ((IBeanAttributes) related).getAttribute(attributeName.substring(dot + 1))
				: null;
	}

	/** The value at a path through related beans as text, "" when it is null. */
	protected String getAttributeAsStringParseBeanPath(String attributePath) {
		Object value = getAttribute(attributePath);
		return value == null ? "" : value.toString().trim();
	}
}
