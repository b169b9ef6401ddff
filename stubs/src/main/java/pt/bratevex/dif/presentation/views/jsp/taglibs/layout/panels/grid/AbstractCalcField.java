/*
 * Stand-in for the maker's newer framework (DIF): a calculated column of a grid, its value made
 * from the record; sorting on it sorts on its order-by attribute (none: not sortable).
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

import java.lang.reflect.Field;
import java.util.Collection;

import org.hibernate.proxy.HibernateProxy;

import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.utils.common.IBeanAttributes;

public abstract class AbstractCalcField {

	public abstract String getOrderByField();

	public abstract String getValue(Object record, String calcFieldID);

	/** The value of an attribute of the record, or of a path through related records; null on a null link. */
	public static Object getAttribute(Object record, String path) {
		Object value = record;
		for (String name : path.split("\\.")) {
			if (value instanceof Collection) {
				// a path through a collection reads its first record
				value = ((Collection<?>) value).isEmpty() ? null : ((Collection<?>) value).iterator().next();
			}
			if (value instanceof HibernateProxy) {
				value = ((HibernateProxy) value).getHibernateLazyInitializer().getImplementation();
			}
			if (value == null) {
				return null;
			} else if (value instanceof GenericBeanAttributes) {
				value = ((GenericBeanAttributes) value).getAttributeAsString(name);
			} else if (value instanceof IBeanAttributes) {
				value = ((IBeanAttributes) value).getAttribute(name);
			} else {
				value = getField(value, name);
			}
		}
		return value;
	}

	private static Object getField(Object bean, String name) {
		for (Class<?> type = bean.getClass(); type != Object.class; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(bean);
			} catch (NoSuchFieldException e) {
				// a superclass's
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(bean.getClass().getSimpleName() + " has no attribute " + name);
	}

	/** The value of the attribute as text, null for null. */
	protected static String getAttributeAsString(Object record, String path) {
		Object value = getAttribute(record, path);
		return value == null ? null : value.toString();
	}
}
