/*
 * Stand-in for the maker's newer framework (DIF): the error log, on the framework's logger.
 */
package pt.bratevex.dif.utils.logging;

public class ErrorLogManagerImpl implements IErrorLogManager {

	@Override
	public void logError(String application, String origin, String message) {
		DIFLogger.getLogger().error("[" + application + "] " + origin + ": " + message);
	}
}
