/*
 * Stand-in for the maker's logging: the level of a logged message.
 */
package pt.bratevex.log;

public enum LogLevel {
	ERROR
}
