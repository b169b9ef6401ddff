/*
 * Stand-in for the maker's newer framework (DIF): the HTTP security settings (host.xss.sanitization of host/host.properties).
 */
package pt.bratevex.dif.utils.security;

import host.HostDatabase;

public class HTTPSecurityConfiguration {

	private static final HTTPSecurityConfiguration INSTANCE = new HTTPSecurityConfiguration();

	public static HTTPSecurityConfiguration getInstance() {
		return INSTANCE;
	}

	public boolean getXssParameterSanitization() {
		return Boolean.parseBoolean(HostDatabase.getSetting("host.xss.sanitization"));
	}
}
