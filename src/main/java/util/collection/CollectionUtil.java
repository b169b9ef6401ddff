package util.collection;

import java.util.Collection;

import util.Filter;

public class CollectionUtil {

	private CollectionUtil() {
	}

	/**
	 * The first element that the filter accepts, or null.
	 */
	public static <T> T filterFirst(Collection<T> collection, Filter<T> filter) {
		for (T element : collection) {
			if (filter.accept(element)) {
				return element;
			}
		}
		// Null also when an accepted element is itself null. The two cases cannot be told apart.
		return null;
	}
}
