/*
 * Stand-in for the maker's older task framework: the part of the request object that reads the task's parameters (HTTP parameters kept
 * by the security mapper, stage parameters and user details, see DIFRequest).
 */
package tasks;

import java.util.Iterator;
import java.util.Map;

public abstract class BaseDIFRequest {

	protected Map<String, String> parameters;

	public Object getAttribute(String name) {
		return parameters == null ? null : parameters.get(name);
	}

	public String getStringAttribute(String name) {
		return (String) getAttribute(name);
	}

	/** The value, or the default when the parameter is missing or empty. */
	public String getStringAttribute(String name, String defaultValue) {
		String value = getStringAttribute(name);
		return value == null || value.isEmpty() ? defaultValue : value;
	}

	/** The value as a number; null when missing or not a number. */
	public Integer getIntegerAttribute(String name) {
		try {
			return Integer.valueOf(getStringAttribute(name).trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	public Short getShortAttribute(String name) {
		try {
			return Short.valueOf(getStringAttribute(name).trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	public Long getLongAttribute(String name) {
		try {
			return Long.valueOf(getStringAttribute(name).trim());
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * The date of a form's three fields prefix_dia, prefix_mes and prefix_ano as "dd-MM-yyyy";
	 * null when one of them is missing or empty.
	 */
	public String parseDateFromRequest(String prefix) {
		String day = getStringAttribute(prefix + "_dia", null);
		String month = getStringAttribute(prefix + "_mes", null);
		String year = getStringAttribute(prefix + "_ano", null);
		if (day == null || month == null || year == null) {
			return null;
		}
		return (day.length() == 1 ? "0" : "") + day + "-" + (month.length() == 1 ? "0" : "") + month + "-" + year;
	}

	public Iterator<String> getAttributeNames() {
		return new RequestIterator(parameters.keySet().iterator());
	}
}
