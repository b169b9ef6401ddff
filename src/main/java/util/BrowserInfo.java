/*
 * Reads the User-Agent header once in the constructor and matches it against two ordered tables,
 * keeping the first system and the first browser found. Each value stays an empty string when the
 * header is missing or nothing matches.
 */
package util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * The browser and system of a request, read from its User-Agent header.
 */
public class BrowserInfo {

	/**
	 * The first match wins, so order matters: Edge and Opera agents also carry "Chrome/", so their
	 * tokens are tried first.
	 */
	private static final String[][] BROWSERS = { { "Edg/", "Microsoft", "Edge" }, { "OPR/", "Opera", "Opera" },
			{ "Chrome/", "Google", "Chrome" }, { "Firefox/", "Mozilla", "Firefox" }, { "MSIE ", "Microsoft", "Internet Explorer" },
			{ "Trident/", "Microsoft", "Internet Explorer" }, { "Version/", "Apple", "Safari" } };

	/**
	 * "Android" comes before "Linux", and "iPhone" and "iPad" before "Mac OS X", because those
	 * agents also carry the later tokens.
	 */
	private static final String[][] SYSTEMS = { { "Windows", "Windows" }, { "Android", "Android" }, { "iPhone", "iOS" },
			{ "iPad", "iOS" }, { "Mac OS X", "Mac OS X" }, { "Linux", "Linux" } };

	private String os = "";

	private String company = "";

	private String name = "";

	private String mainVersion = "";

	private String minorVersion = "";

	public BrowserInfo(HttpServletRequest request) {
		String agent = request.getHeader("User-Agent");
		if (agent == null) {
			return;
		}
		for (String[] system : SYSTEMS) {
			if (agent.contains(system[0])) {
				os = system[1];
				break;
			}
		}
		for (String[] browser : BROWSERS) {
			// Matches the literal token followed by digits, then optionally a dot and more digits:
			// "Name/12.3" gives 12 and 3, and "Name/12" gives 12 with an empty minor version.
			Matcher version = Pattern.compile(Pattern.quote(browser[0]) + "(\\d+)(?:\\.(\\d+))?").matcher(agent);
			if (version.find()) {
				company = browser[1];
				name = browser[2];
				mainVersion = version.group(1);
				minorVersion = version.group(2) == null ? "" : version.group(2);
				break;
			}
		}
	}

	public String getOs() {
		return os;
	}

	public String getCompany() {
		return company;
	}

	public String getName() {
		return name;
	}

	public String getMainVersion() {
		return mainVersion;
	}

	public String getMinorVersion() {
		return minorVersion;
	}
}
