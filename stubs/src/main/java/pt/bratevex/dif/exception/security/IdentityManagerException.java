/*
 * Stand-in for the maker's newer framework (DIF): the users and groups cannot be read.
 */
package pt.bratevex.dif.exception.security;

@SuppressWarnings("serial")
public class IdentityManagerException extends Exception {

	public IdentityManagerException(String message, Throwable cause) {
		super(message, cause);
	}
}
