/*
 * Stand-in for the maker's newer framework (DIF): the log of the applications' errors.
 */
package pt.bratevex.dif.utils.logging;

public interface IErrorLogManager {

	void logError(String application, String origin, String message);
}
