/*
 * Stand-in for the newer framework's pt.bratevex.utils.config.ConfigurationException, the checked
 * exception of a configuration that cannot be read.
 */
package pt.bratevex.utils.config;

public class ConfigurationException extends Exception {

	private static final long serialVersionUID = 1L;
}
