package tasks.taskexceptions;

import controller.exceptions.TaskException;
import tasks.DIFRequest;

/**
 * An error of a task in an alert's administration.
 */
@SuppressWarnings("serial")
public class GestaoAlertasException extends TaskException {

	/**
	 * The message and cause are passed on to TaskException as given.
	 */
	public GestaoAlertasException(String message, Throwable cause, DIFRequest request) {
		super(message, cause);
	}
}
