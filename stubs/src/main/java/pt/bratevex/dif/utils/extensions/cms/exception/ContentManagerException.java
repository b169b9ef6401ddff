/*
 * Stand-in for the maker's content manager: the content manager cannot read or write.
 */
package pt.bratevex.dif.utils.extensions.cms.exception;

@SuppressWarnings("serial")
public class ContentManagerException extends Exception {

	public ContentManagerException(String message, Throwable cause) {
		super(message, cause);
	}
}
