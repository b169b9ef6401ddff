/*
 * Stand-in for the maker's newer framework (DIF): a user cannot be signed in.
 */
package pt.bratevex.dif.exception.security;

@SuppressWarnings("serial")
public class AuthenticationManagerException extends Exception {

	public AuthenticationManagerException(String message) {
		super(message);
	}
}
