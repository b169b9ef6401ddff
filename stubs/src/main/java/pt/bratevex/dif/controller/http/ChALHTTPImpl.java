/*
 * Stand-in for the maker's newer framework (DIF): the HTTP channel; here only its sanitizing of a parameter.
 */
package pt.bratevex.dif.controller.http;

import java.util.Map;

import pt.bratevex.dif.utils.security.ParameterSanitizationManager;

public class ChALHTTPImpl {

	private ChALHTTPImpl() {
	}

	/** The value as the sanitizer cleans it; unchanged when there is no sanitizer. */
	public static String getSanitizedParameterValue(ParameterSanitizationManager sanitizer, Object stage, String name,
			String value, boolean strict, Map<String, Object> requestInformation) {
		return sanitizer == null ? value : sanitizer.sanitizeParameter(value, strict);
	}
}
