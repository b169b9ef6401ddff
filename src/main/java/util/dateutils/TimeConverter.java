package util.dateutils;

/**
 * Times of the day kept as minutes since midnight (the timetable's cells) and shown as "HH:mm".
 */
public final class TimeConverter {

	private TimeConverter() {
	}

	public static String minutesToHoursString(int minutes) {
		// Example: 545 gives "09:05". Hours are not wrapped to a day, so 1500 gives "25:00".
		return String.format("%02d:%02d", minutes / 60, minutes % 60);
	}

	public static String minutesToHoursString(String minutes) {
		return minutesToHoursString(Integer.parseInt(minutes.trim()));
	}

	/** The time, in minutes, that many minutes later. */
	public static int addMinutes(String minutes, String plus) {
		// Surrounding spaces are allowed. Text that is not a number throws NumberFormatException.
		return Integer.parseInt(minutes.trim()) + Integer.parseInt(plus.trim());
	}
}
