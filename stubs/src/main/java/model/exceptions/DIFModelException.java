/*
 * Stand-in for the maker's older task framework: a failure of the framework's model.
 */
package model.exceptions;

@SuppressWarnings("serial")
public class DIFModelException extends Exception {

	public DIFModelException(String message) {
		super(message);
	}
}
