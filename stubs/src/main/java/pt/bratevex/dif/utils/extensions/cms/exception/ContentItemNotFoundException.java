/*
 * Stand-in for the maker's content manager: no content item has the name.
 */
package pt.bratevex.dif.utils.extensions.cms.exception;

@SuppressWarnings("serial")
public class ContentItemNotFoundException extends ContentManagerException {

	public ContentItemNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}
