package modules.userpreferences;

/**
 * The profile of the request's user could not be read.
 */
@SuppressWarnings("serial")
public class UserPreferencesException extends Exception {

	/**
	 * Keeps the cause, so the original exception stays in the trace.
	 */
	public UserPreferencesException(String message, Throwable cause) {
		super(message, cause);
	}
}
