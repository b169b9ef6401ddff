package tasks.taskexceptions.sianet;

import controller.exceptions.TaskException;
import tasks.DIFRequest;

/**
 * An error of the online enrolment (SIANet) that ends the task with its message.
 */
@SuppressWarnings("serial")
public class SIANetException extends TaskException {

	/**
	 * The message and cause are passed on to TaskException exactly as given.
	 */
	public SIANetException(String message, Throwable cause, DIFRequest request) {
		super(message, cause);
	}
}
