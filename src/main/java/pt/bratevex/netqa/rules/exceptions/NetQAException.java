/*
 * Checked exception that can only be built by wrapping another throwable.
 */
package pt.bratevex.netqa.rules.exceptions;

public class NetQAException extends Exception {

	private static final long	serialVersionUID	= 5233365909085338975L;
	
	/**
	 * The inherited message becomes the cause's toString, or null without cause.
	 */
	public NetQAException(Throwable cause) {
		super(cause);
	}

}
