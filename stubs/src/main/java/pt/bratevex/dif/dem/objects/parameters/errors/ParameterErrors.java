/*
 * Stand-in for the maker's newer framework (DIF): the request parameters that break their
 * @Parameter constraints, with the constraint each breaks.
 */
package pt.bratevex.dif.dem.objects.parameters.errors;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParameterErrors {

	private final Map<String, String> errors = new LinkedHashMap<String, String>();

	public void addError(String parameter, String constraint) {
		errors.put(parameter, constraint);
	}

	public boolean hasErrors() {
		return !errors.isEmpty();
	}

	public Map<String, String> getErrors() {
		return errors;
	}
}
