/*
 * Stand-in for the maker's utilities: dates as simple text (dd-MM-yyyy) and differences of dates.
 */
package pt.bratevex.utils.common;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	private DateUtils() {
	}

	public static String simpleDateToString(Date date) {
		return new SimpleDateFormat("dd-MM-yyyy").format(date);
	}

	/**
	 * The days from the first date to the second (negative when the second is earlier), rounded,
	 * so that a change of summer time between them does not lose one.
	 */
	public static Long getDateDiffInDays(Date from, Date to) {
		return Math.round((to.getTime() - from.getTime()) / 86400000d);
	}
}
