/*
 * Stand-in for the maker's older task framework: an error of the framework itself.
 */
package controller.exceptions;

@SuppressWarnings("serial")
public class DIFException extends Exception {

	private final int code;

	public DIFException(String message, Throwable cause, int code) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
