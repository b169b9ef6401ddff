/*
 * Stand-in for the results of a process of the maker's process service (ISS): values by name,
 * in the order they were set.
 */
package pt.bratevex.iss;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProcessResults {

	private final Map<String, Object> results = new LinkedHashMap<String, Object>();

	public void setResult(String name, Object value) {
		results.put(name, value);
	}

	public Map<String, Object> getResults() {
		return results;
	}
}
