/*
 * Stand-in for the maker's older task framework: a cache miss or failure.
 */
package modules.cache;

@SuppressWarnings("serial")
public class DIFCacheException extends Exception {

	public DIFCacheException(String message) {
		super(message);
	}
}
