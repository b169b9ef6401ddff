/*
 * Stand-in for the maker's rules framework: a flow cannot be made.
 */
package pt.bratevex.dif.rules.exceptions.flow;

@SuppressWarnings("serial")
public class FlowException extends Exception {

	public FlowException(String message, Throwable cause) {
		super(message, cause);
	}
}
