/*
 * Stand-in for the runner of the maker's process service (ISS), a servlet of the start:
 * /ISSProcess?_PROCESS_=<name>&<argument>=<value>...[&_OFORMAT_=JSON] builds the process that
 * host/processes.properties names, "<name> = <class>(<argument>, ...)", with the public
 * constructor of as many parameters, each argument the request's value of that name converted to
 * the parameter's type (a list takes every value of the name, each an element built by the
 * element class's constructor from the value's parts separated by ','); runs it and answers its
 * results as XML (<ProcessResults process><Result name>...) or JSON: a bean as its readable
 * properties, a list as its items (in XML <Item>, with a count), a map as its entries.
 */
package pt.bratevex.iss;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.jetty.util.ajax.JSON;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

@SuppressWarnings("serial")
public class ProcessRunner extends HttpServlet {

	public static final String MAPPING_FILE = "host/processes.properties";

	private static final Pattern DEFINITION = Pattern.compile("\\s*([\\w.$]+)\\s*\\((.*)\\)\\s*");

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String name = req.getParameter("_PROCESS_");
		Map<String, Object> results = new LinkedHashMap<String, Object>();
		try {
			for (Map.Entry<String, Object> result : build(name, req).execute().getResults().entrySet()) {
				results.put(result.getKey(), tree(result.getValue()));
			}
		} catch (ReflectiveOperationException | IllegalArgumentException e) {
			Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
			resp.sendError(HttpServletResponse.SC_BAD_REQUEST, String.valueOf(cause));
			return;
		}
		if ("JSON".equalsIgnoreCase(req.getParameter("_OFORMAT_"))) {
			resp.setContentType("application/json;charset=UTF-8");
			resp.getWriter().write(JSON.toString(results));
			return;
		}
		resp.setContentType("text/xml;charset=UTF-8");
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element root = doc.createElement("ProcessResults");
			root.setAttribute("process", name);
			doc.appendChild(root);
			for (Map.Entry<String, Object> result : results.entrySet()) {
				xml(root, "Result", result.getValue()).setAttribute("name", result.getKey());
			}
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(resp.getWriter()));
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	private static IProcess build(String name, HttpServletRequest req) throws ReflectiveOperationException, IOException {
		Properties mapping = new Properties();
		try (InputStream in = ProcessRunner.class.getClassLoader().getResourceAsStream(MAPPING_FILE)) {
			mapping.load(in);
		}
		Matcher definition = DEFINITION.matcher(name == null ? "" : mapping.getProperty(name, ""));
		if (!definition.matches()) {
			throw new IllegalArgumentException("No process " + name);
		}
		String[] arguments = definition.group(2).trim().isEmpty() ? new String[0] : definition.group(2).trim().split("\\s*,\\s*");
		String[][] values = new String[arguments.length][];
		for (int i = 0; i < arguments.length; i++) {
			values[i] = req.getParameterValues(arguments[i]);
		}
		return (IProcess) construct(Class.forName(definition.group(1)), values);
	}

	/** A new object of the type by its public constructor of as many parameters, each given its values. */
	private static Object construct(Class<?> type, String[][] values) throws ReflectiveOperationException {
		for (Constructor<?> constructor : type.getConstructors()) {
			if (constructor.getParameterCount() == values.length) {
				Object[] arguments = new Object[values.length];
				for (int i = 0; i < values.length; i++) {
					arguments[i] = argument(constructor.getParameterTypes()[i], constructor.getGenericParameterTypes()[i], values[i]);
				}
				return constructor.newInstance(arguments);
			}
		}
		throw new IllegalArgumentException("No constructor of " + values.length + " parameters in " + type.getName());
	}

	private static Object argument(Class<?> type, Type genericType, String[] values) throws ReflectiveOperationException {
		if (!Collection.class.isAssignableFrom(type)) {
			return convert(type, values == null ? null : values[0]);
		}
		Class<?> elementType = (Class<?>) ((ParameterizedType) genericType).getActualTypeArguments()[0];
		ArrayList<Object> list = new ArrayList<Object>();
		for (String value : values == null ? new String[0] : values) {
			if (elementType.getName().startsWith("java.lang.")) {
				list.add(convert(elementType, value));
			} else {
				String[] parts = value.split(",", -1);
				String[][] partValues = new String[parts.length][];
				for (int i = 0; i < parts.length; i++) {
					partValues[i] = new String[] { parts[i] };
				}
				list.add(construct(elementType, partValues));
			}
		}
		return list;
	}

	/** A value as the type (a String as it is, else by the type's valueOf; none or "" is null, or false or 0 for a primitive). */
	private static Object convert(Class<?> type, String value) throws ReflectiveOperationException {
		if (type == String.class) {
			return value;
		}
		if (value == null || value.trim().isEmpty()) {
			return type.isPrimitive() ? convert(type, type == boolean.class ? "false" : "0") : null;
		}
		return MethodType.methodType(type).wrap().returnType().getMethod("valueOf", String.class).invoke(null, value.trim());
	}

	/** The value as text, a list, or a map of names to values. */
	private static Object tree(Object value) throws ReflectiveOperationException {
		if (value == null || value instanceof CharSequence || value instanceof Number || value instanceof Boolean
				|| value instanceof Character || value instanceof Enum) {
			return value == null ? null : value.toString();
		}
		if (value instanceof Collection) {
			List<Object> items = new ArrayList<Object>();
			for (Object item : (Collection<?>) value) {
				items.add(tree(item));
			}
			return items;
		}
		Map<String, Object> map = new TreeMap<String, Object>();
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				map.put(String.valueOf(entry.getKey()), tree(entry.getValue()));
			}
			return map;
		}
		try {
			for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors()) {
				Method getter = property.getReadMethod();
				if (getter != null) {
					getter.setAccessible(true);
					map.put(property.getName(), tree(getter.invoke(value)));
				}
			}
		} catch (java.beans.IntrospectionException e) {
			throw new IllegalArgumentException(e);
		}
		return map;
	}

	/** Appends the value to the parent as an element of the tag (a map entry whose name is no XML name as <Entry key>). */
	private static Element xml(Element parent, String tag, Object value) {
		Element element = parent.getOwnerDocument().createElement(tag);
		parent.appendChild(element);
		if (value instanceof List) {
			element.setAttribute("count", String.valueOf(((List<?>) value).size()));
			for (Object item : (List<?>) value) {
				xml(element, "Item", item);
			}
		} else if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				String key = (String) entry.getKey();
				boolean named = key.matches("[A-Za-z_][\\w.-]*");
				Element child = xml(element, named ? key : "Entry", entry.getValue());
				if (!named) {
					child.setAttribute("key", key);
				}
			}
		} else if (value != null) {
			element.setTextContent((String) value);
		}
		return element;
	}
}
