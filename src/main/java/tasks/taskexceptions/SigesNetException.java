package tasks.taskexceptions;

import controller.exceptions.TaskException;

import tasks.DIFRequest;

/**
 * An error of a task of the program, raised while serving the request.
 */
@SuppressWarnings("serial")
public class SigesNetException extends TaskException {

	/**
	 * The message and cause are passed on to TaskException as given.
	 */
	public SigesNetException(String message, Throwable cause, DIFRequest request) {
		super(message, cause);
	}
}
