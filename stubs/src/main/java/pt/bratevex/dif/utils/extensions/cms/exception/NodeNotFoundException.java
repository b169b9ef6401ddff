/*
 * Stand-in for the maker's content manager: no node has the name.
 */
package pt.bratevex.dif.utils.extensions.cms.exception;

@SuppressWarnings("serial")
public class NodeNotFoundException extends ContentManagerException {

	public NodeNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
