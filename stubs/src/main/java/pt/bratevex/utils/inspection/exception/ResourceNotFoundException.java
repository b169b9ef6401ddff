/*
 * Stand-in for the maker's inspection utilities: a class or resource that cannot be found.
 */
package pt.bratevex.utils.inspection.exception;

@SuppressWarnings("serial")
public class ResourceNotFoundException extends Exception {

	public ResourceNotFoundException(String message) {
		super(message);
	}
}
