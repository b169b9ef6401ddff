/*
 * Stand-in for the configuration exception of the maker's utilities framework: the checked
 * exception that reading a configuration may throw.
 */
package pt.bratevex.utils.config;

@SuppressWarnings("serial")
public class ConfigurationException extends Exception {
}
