/*
 * Stand-in for the maker's older task framework: the keys of the cached values.
 */
package modules.cache;

public class DIFCacheKeyGen {

	private DIFCacheKeyGen() {
	}

	public static String genLanguageKey(Short provider, Short application, Short media, String service, Short stage) {
		return provider + "." + application + "." + media + "." + service + "." + stage;
	}

	public static String genParameterKey(Short provider, Short stage) {
		return provider + "." + stage;
	}
}
