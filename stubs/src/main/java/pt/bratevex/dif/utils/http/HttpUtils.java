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

	/** The address without the page listener's path ("/page" and what follows). */
	public static String removeListenerPrefix(String url) {
		return cut(url, "/page");
	}

	/** The address without the REST listener's path ("/rest/" and what follows). */
	public static String removeRESTPrefix(String url) {
		return cut(url, "/rest/");
	}

	/** The address up to the path (searched from the address's own path on), with its first slash. */
	private static String cut(String url, String path) {
		int start = url.indexOf("://");
		start = start < 0 ? 0 : url.indexOf('/', start + 3);
		int at = start < 0 ? -1 : url.indexOf(path, start);
		return at < 0 ? url : url.substring(0, at + 1);
	}
}
