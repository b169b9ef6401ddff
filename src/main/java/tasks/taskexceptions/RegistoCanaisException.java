package tasks.taskexceptions;

import controller.exceptions.TaskException;
import tasks.DIFRequest;

/**
 * An error of a task in a user's registration of a channel.
 */
@SuppressWarnings("serial")
public class RegistoCanaisException extends TaskException {

	/**
	 * The message and cause are passed on to TaskException as given.
	 */
	public RegistoCanaisException(String message, Throwable cause, DIFRequest request) {
		super(message, cause);
	}
}
