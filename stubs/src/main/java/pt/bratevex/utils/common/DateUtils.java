/*
 * Stand-in for the maker's utility library: dates in the simple form dd/MM/yyyy.
 */
package pt.bratevex.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

	private static final String SIMPLE_DATE = "dd/MM/yyyy";

	private DateUtils() {
	}

	public static Date stringToSimpleDate(String date) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(SIMPLE_DATE);
		format.setLenient(false);
		return format.parse(date);
	}
}
