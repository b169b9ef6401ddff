/*
 * Stand-in for the maker's newer framework (DIF): a fault of the framework itself.
 */
package pt.bratevex.dif.exception;

@SuppressWarnings("serial")
public class InternalFrameworkException extends Exception {
}
