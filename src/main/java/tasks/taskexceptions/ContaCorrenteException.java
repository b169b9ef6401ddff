package tasks.taskexceptions;

/**
 * The user has no current account to show, or it could not be read.
 */
@SuppressWarnings("serial")
public class ContaCorrenteException extends Exception {

	/**
	 * The message and its cause are kept as given, and the cause may be null.
	 */
	public ContaCorrenteException(String message, Throwable cause) {
		super(message, cause);
	}
}
