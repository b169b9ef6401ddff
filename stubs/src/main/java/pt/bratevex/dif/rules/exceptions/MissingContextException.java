/*
 * Stand-in for the maker's rules framework: a rule group or flow lacks a context parameter it needs.
 */
package pt.bratevex.dif.rules.exceptions;

@SuppressWarnings("serial")
public class MissingContextException extends Exception {

	public MissingContextException(String message, Throwable cause) {
		super(message, cause);
	}
}
