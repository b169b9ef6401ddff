/*
 * Stand-in for the maker's older task framework: the error a task raises; the controller answers its message.
 */
package controller.exceptions;

@SuppressWarnings("serial")
public class TaskException extends RuntimeException {

	public TaskException(String message) {
		super(message);
	}

	public TaskException(String message, Throwable cause) {
		super(message, cause);
	}

	public TaskException(Throwable cause) {
		super(cause);
	}
}
