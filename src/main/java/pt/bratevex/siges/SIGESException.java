package pt.bratevex.siges;

/**
 * An error of the SIGES model (a query or a call of its database).
 */
public class SIGESException extends Exception {

	private static final long	serialVersionUID	= 1L;

	/**
	 * The message is the cause's toString, or null when the cause is null.
	 */
	public SIGESException(Throwable cause) {
		super(cause);
	}
}
