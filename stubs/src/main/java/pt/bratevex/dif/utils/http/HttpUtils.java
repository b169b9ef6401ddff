/*
 * Stand-in for the maker's newer framework (DIF): HTTP helpers.
 */
package pt.bratevex.dif.utils.http;

import javax.servlet.http.HttpSession;

public class HttpUtils {

	private HttpUtils() {
	}

	/** The id of the framework's session of an HTTP session. */
	public static String buildSessionId(HttpSession session) {
		return session.getId();
	}
}
