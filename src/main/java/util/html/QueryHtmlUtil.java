package util.html;

/**
 * Decoding of the values that pages send in their queries.
 */
public class QueryHtmlUtil {

	private QueryHtmlUtil() {
	}

	/**
	 * A value as a page's script escaped it: each %XX (a Latin-1 character) and %uXXXX (a UTF-16
	 * unit) becomes its character; anything else is kept.
	 */
	public static String decodeParameter(String value) {
		StringBuilder decoded = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// digits is 4 after "%u", 2 after a bare "%", and 0 for any other character.
			int digits = c != '%' ? 0 : value.startsWith("u", i + 1) ? 4 : 2;
			int start = i + 1 + (digits == 4 ? 1 : 0);
			// An escape cut short by the end of the text, or holding a non-hex digit, is copied as
			// it stands. For example, "%zz" stays "%zz".
			if (digits > 0 && start + digits <= value.length() && value.substring(start, start + digits).matches("[0-9a-fA-F]+")) {
				decoded.append((char) Integer.parseInt(value.substring(start, start + digits), 16));
				// Skips past the escape, and the loop's i++ lands on the next character. For
				// example, "%41b" gives "Ab".
				i = start + digits - 1;
			} else {
				decoded.append(c);
			}
		}
		return decoded.toString();
	}

	/** A URL as a page writes it (its "&" as "&amp;", its characters escaped): the URL itself. */
	public static String decodeURL(String url) {
		// "&amp;" is undone before decoding, so an escaped "%26amp;" ends as a literal "&amp;".
		return decodeParameter(url.replace("&amp;", "&"));
	}
}
