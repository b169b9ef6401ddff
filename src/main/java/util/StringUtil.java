package util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers on strings.
 */
public class StringUtil {

	private StringUtil() {
	}

	/** The group of the first match of the regular expression in the input; null when it does not match. */
	public static String subString(String regex, String input, int group) {
		// The pattern is compiled again on every call. A group number beyond the pattern's groups
		// makes group() throw IndexOutOfBoundsException.
		Matcher matcher = Pattern.compile(regex).matcher(input);
		return matcher.find() ? matcher.group(group) : null;
	}
}
