/*
 * Stand-in for the maker's older task framework: the error of a message collector.
 */
package tasks.message.plugin;

@SuppressWarnings("serial")
public class MessageCollectorException extends Exception {

	public MessageCollectorException(String message, Throwable cause) {
		super(message, cause);
	}
}
