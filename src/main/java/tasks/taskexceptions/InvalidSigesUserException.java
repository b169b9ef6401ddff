package tasks.taskexceptions;

import controller.exceptions.TaskException;
import tasks.DIFRequest;

/**
 * The user of the request is not one the task can serve (e.g. no student code).
 */
@SuppressWarnings("serial")
public class InvalidSigesUserException extends TaskException {

	/**
	 * The message and cause are passed on to TaskException exactly as given.
	 */
	public InvalidSigesUserException(String message, Throwable cause, DIFRequest request) {
		super(message, cause);
	}
}
