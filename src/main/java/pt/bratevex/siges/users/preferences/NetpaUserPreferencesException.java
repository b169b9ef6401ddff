package pt.bratevex.siges.users.preferences;

/**
 * The preferences of a user (its codes in SIGES) cannot be read.
 */
public class NetpaUserPreferencesException extends Exception {

	private static final long	serialVersionUID	= 1L;

	/**
	 * This only wraps a cause; the message comes from the cause's toString.
	 */
	public NetpaUserPreferencesException(Throwable cause) {
		super(cause);
	}
}
