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

	/** Whether the text is digits only (not empty). */
	public static boolean isNumeric(String value) {
		return value != null && value.matches("\\d+");
	}

	/** The value, or the other when it is null. */
	public static String nvl(String value, String whenNull) {
		return value == null ? whenNull : value;
	}

	public static String toStringOrNull(Object value) {
		return value == null ? null : value.toString();
	}

	public static boolean isNotEmpty(String value) {
		return value != null && !value.isEmpty();
	}

	/** The value with the filler repeated before it up to the length. */
	public static String fillStringLeft(String value, int length, String filler) {
		StringBuilder filled = new StringBuilder(value);
		while (filled.length() < length) {
			filled.insert(0, filler);
		}
		return filled.toString();
	}

	public static String toLowerFirstChar(String value) {
		return value == null || value.isEmpty() ? value : Character.toLowerCase(value.charAt(0)) + value.substring(1);
	}
}
