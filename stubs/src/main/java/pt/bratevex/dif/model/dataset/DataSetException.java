/*
 * Stand-in for the maker's newer framework (DIF): a query of a data set that failed.
 */
package pt.bratevex.dif.model.dataset;

@SuppressWarnings("serial")
public class DataSetException extends Exception {

	public DataSetException(String message, Throwable cause) {
		super(message, cause);
	}
}
