/*
 * Stand-in for the maker's utilities: collection helpers.
 */
package pt.bratevex.utils.common;

import java.util.List;

public class CollectionUtils {

	private CollectionUtils() {
	}

	/** The items joined with ",". */
	public static String listToCommaSeparatedString(List<String> list) {
		return String.join(",", list);
	}

	/** The items joined with the separator. */
	public static String listToSeparatedString(List<String> list, String separator) {
		return String.join(separator, list);
	}
}
