/*
 * Stand-in for the maker's newer framework (DIF): the framework's logger, on java.util.logging.
 */
package pt.bratevex.dif.utils.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DIFLogger {

	private static final DIFLogger LOGGER = new DIFLogger();

	private final Logger logger = Logger.getLogger("DIF");

	public static DIFLogger getLogger() {
		return LOGGER;
	}

	public void warn(Object message) {
		logger.log(Level.WARNING, String.valueOf(message));
	}

	public void error(Object message) {
		logger.log(Level.SEVERE, String.valueOf(message));
	}

	public void debug(Object message) {
		logger.log(Level.FINE, String.valueOf(message));
	}

	public void info(Object message) {
		logger.log(Level.INFO, String.valueOf(message));
	}
}
