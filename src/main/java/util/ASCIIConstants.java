package util;

/**
 * Accented letters written as escapes, for texts built in the code.
 */
public class ASCIIConstants {

	/**
	 * An a with a tilde, written as an escape so the text does not depend on the source encoding.
	 */
	public static final String atilde = "\u00e3";

	private ASCIIConstants() {
	}
}
