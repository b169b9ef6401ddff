/*
 * Stand-in for the maker's utility library: dates in the simple form dd/MM/yyyy, and the days
 * between dates.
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

	public static String simpleDateToString(Date date) {
		return new SimpleDateFormat(SIMPLE_DATE).format(date);
	}

	/**
	 * The days from the first date to the second (negative when the second is earlier), rounded,
	 * so that a change of summer time between them does not lose one.
	 */
	public static Long getDateDiffInDays(Date from, Date to) {
		return Math.round((to.getTime() - from.getTime()) / 86400000d);
	}
}
