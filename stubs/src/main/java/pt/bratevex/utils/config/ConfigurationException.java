/*
 * Stand-in for the maker's configuration framework: a setting that cannot be read or written.
 */
package pt.bratevex.utils.config;

@SuppressWarnings("serial")
public class ConfigurationException extends Exception {

	public ConfigurationException() {
	}

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
