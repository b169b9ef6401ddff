package util;

/**
 * Decides whether an object is accepted.
 */
public interface Filter<T> {

	/**
	 * Returns true when the object is accepted, and the implementer decides what that means.
	 */
	boolean accept(T object);
}
