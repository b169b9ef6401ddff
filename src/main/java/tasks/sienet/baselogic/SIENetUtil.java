package tasks.sienet.baselogic;

/**
 * The key of a unit in the form of an evaluation season's enrolment (the fields "check<key>",
 * "combo_<key>", ...): "<school year>_<period>_<unit>".
 */
public final class SIENetUtil {

	private SIENetUtil() {
	}

	public static String decodeLectivo(String key) {
		return part(key, 0);
	}

	public static String decodePeriodo(String key) {
		return part(key, 1);
	}

	public static String decodeDiscip(String key) {
		return part(key, 2);
	}

	private static String part(String key, int index) {
		String[] parts = key.split("_");
		// For example, "A1_S2_X9" gives "A1", "S2" and "X9". A missing part gives null, and a null
		// key throws.
		return index < parts.length ? parts[index] : null;
	}
}
