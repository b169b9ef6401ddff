/*
 * Stand-in for the maker's newer framework (DIF): an error with the context it happened in.
 */
package pt.bratevex.dif.exception;

import java.util.LinkedHashMap;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.log.LogLevel;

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

	/** Adds the session and language of the request. */
	public BusinessException addToExceptionContext(IDIFContext context) {
		return addToExceptionContext("session", context.getSession().getSessionID()).addToExceptionContext("language",
				context.getLanguage());
	}

	/** Logs the error with its context (the one level there is, ERROR). */
	public void log(LogLevel level) {
		DIFLogger.getLogger().error(level + " " + getRenderedExceptionContext());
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
