/*
 * Stand-in for the maker's newer framework (DIF): an error with the context it happened in.
 */
package pt.bratevex.dif.exception;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("serial")
public class BusinessException extends Exception {

	private final Map<String, Object> context = new LinkedHashMap<String, Object>();

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}

	public BusinessException addToExceptionContext(String name, Object value) {
		context.put(name, value);
		return this;
	}

	public String getRenderedExceptionContext() {
		StringBuilder text = new StringBuilder(getMessage());
		for (Map.Entry<String, Object> entry : context.entrySet()) {
			text.append("\n  ").append(entry.getKey()).append(": ").append(entry.getValue());
		}
		if (getCause() != null) {
			text.append("\n  cause: ").append(getCause());
		}
		return text.toString();
	}
}
