/*
 * Stand-in for the maker's older task framework: base of the application's operation constants.
 */
package tasks.core;

public class OperationConstants {
}
