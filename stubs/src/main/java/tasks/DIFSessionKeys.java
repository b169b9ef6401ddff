/*
 * Stand-in for the maker's older task framework: the request and session keys of the framework.
 */
package tasks;

public enum DIFSessionKeys {
	SESSION_IDENTIFIER("_SID_"), USER_NAME_PARAM("_US_"), PASSWORD_PARAM("_PW_");

	private final String key;

	DIFSessionKeys(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
