package util.dateutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateConverter {

	private DateConverter() {
	}

	/** The date that the text gives in the pattern (SimpleDateFormat). */
	public static Date stringToDate(String date, String pattern) throws ParseException {
		return new SimpleDateFormat(pattern).parse(date);
	}
}
