/*
 * Converts Dates to and from text in a SimpleDateFormat pattern, building a new format on every
 * call because SimpleDateFormat is not thread-safe.
 */
package util.dateutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates to and from text in a SimpleDateFormat pattern.
 */
public class DateConverter {

	private DateConverter() {
	}

	public static Date stringToDate(String date, String pattern) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Strict parsing rejects a value such as month 13 instead of rolling it over into the next
		// year.
		format.setLenient(false);
		return format.parse(date);
	}

	public static String dateToString(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
