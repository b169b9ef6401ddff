/*
 * Stand-in for the maker's newer framework (DIF): string helpers.
 */
package pt.bratevex.utils.common;

public class StringUtils {

	private StringUtils() {
	}

	public static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	public static boolean isNotBlank(String value) {
		return !isBlank(value);
	}

	public static boolean isNotEmpty(String value) {
		return value != null && !value.isEmpty();
	}

	public static String toLowerFirstChar(String value) {
		return value == null || value.isEmpty() ? value : Character.toLowerCase(value.charAt(0)) + value.substring(1);
	}

	/** The value, or the other when it is null. */
	public static String nvl(String value, String other) {
		return value == null ? other : value;
	}
}
