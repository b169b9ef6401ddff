/*
 * Stand-in for the maker's content manager: the user may not reach a node or item.
 */
package pt.bratevex.dif.utils.extensions.cms.exception;

@SuppressWarnings("serial")
public class NoAccessException extends ContentManagerException {

	public NoAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
