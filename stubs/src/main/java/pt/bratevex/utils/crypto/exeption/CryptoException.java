/*
 * Stand-in for the maker's utilities: a text cannot be enciphered or deciphered.
 */
package pt.bratevex.utils.crypto.exeption;

@SuppressWarnings("serial")
public class CryptoException extends Exception {

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
}
