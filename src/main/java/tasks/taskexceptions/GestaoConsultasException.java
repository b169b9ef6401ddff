package tasks.taskexceptions;

import controller.exceptions.TaskException;
import tasks.DIFRequest;

/**
 * An error of a task in a query's administration.
 */
@SuppressWarnings("serial")
public class GestaoConsultasException extends TaskException {

	/**
	 * The message and cause are passed on to TaskException as given.
	 */
	public GestaoConsultasException(String message, Throwable cause, DIFRequest request) {
		super(message, cause);
	}
}
