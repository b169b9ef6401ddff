/*
 * Stand-in for the maker's newer framework (DIF): the code added to an enhanced class is wrong.
 */
package pt.bratevex.dif.exception.codegen;

@SuppressWarnings("serial")
public class DIFCodeGenerationException extends Exception {

	public DIFCodeGenerationException(String message, Throwable cause) {
		super(message, cause);
	}
}
