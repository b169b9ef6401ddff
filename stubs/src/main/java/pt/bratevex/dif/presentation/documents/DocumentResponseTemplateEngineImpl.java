/*
 * Stand-in for the maker's newer framework (DIF): the template engine of documents. Each
 * ${name.property.property...} of the template is replaced by the value of that path from the
 * parameter of the name (bean fields, through Hibernate's lazy proxies; map entries); a path that
 * ends in a null or missing value gives "". Dates show as dd/MM/yyyy.
 */
package pt.bratevex.dif.presentation.documents;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.proxy.HibernateProxy;

public class DocumentResponseTemplateEngineImpl {

	private static final Pattern EXPRESSION = Pattern.compile("\\$\\{\\s*([\\w.]+)\\s*\\}");

	private final String template;

	private final Map<String, Object> params;

	/** The name (the document's) only tells of the template in errors. */
	public DocumentResponseTemplateEngineImpl(String name, String template, Map<String, Object> params) {
		this.template = template;
		this.params = params;
	}

	public String getResultAsString() {
		Matcher expression = EXPRESSION.matcher(template);
		StringBuffer result = new StringBuffer();
		while (expression.find()) {
			String[] path = expression.group(1).split("\\.");
			Object value = params.get(path[0]);
			for (int i = 1; i < path.length && value != null; i++) {
				value = property(value, path[i]);
			}
			String text = value == null ? "" : value instanceof Date ? new SimpleDateFormat("dd/MM/yyyy").format(value) : value.toString();
			expression.appendReplacement(result, Matcher.quoteReplacement(text));
		}
		return expression.appendTail(result).toString();
	}

	private static Object property(Object bean, String name) {
		if (bean instanceof Map) {
			return ((Map<?, ?>) bean).get(name);
		}
		if (bean instanceof HibernateProxy) {
			bean = ((HibernateProxy) bean).getHibernateLazyInitializer().getImplementation();
		}
		for (Class<?> type = bean.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(bean);
			} catch (NoSuchFieldException e) {
				// a field of a superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}
}
