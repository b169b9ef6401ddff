/*
 * Stand-in for the maker's newer framework: a failed operation of the identity manager's directory.
 */
package pt.bratevex.utils.ldap.exception;

@SuppressWarnings("serial")
public class LDAPOperationException extends Exception {

	public LDAPOperationException(String message) {
		super(message);
	}

	public LDAPOperationException(Throwable cause) {
		super(cause);
	}
}
