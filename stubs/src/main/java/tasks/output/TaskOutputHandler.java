/*
 * Stand-in for the maker's older task framework: the named values that a task outputs (an
 * alert's "subject" and "body").
 */
package tasks.output;

import java.util.LinkedHashMap;
import java.util.Map;

public class TaskOutputHandler {

	private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

	public void addAttribute(String name, Object value) {
		attributes.put(name, value);
	}

	public Object getAttribute(String name) {
		return attributes.get(name);
	}
}
