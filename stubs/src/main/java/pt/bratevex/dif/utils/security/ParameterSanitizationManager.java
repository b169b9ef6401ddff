/*
 * Stand-in for the maker's newer framework (DIF): cleans request parameters of markup that could run in a page.
 */
package pt.bratevex.dif.utils.security;

public class ParameterSanitizationManager {

	public static ParameterSanitizationManager getNewInstance() {
		return new ParameterSanitizationManager();
	}

	/**
	 * The value with its markup characters escaped; with strict, its script elements and event
	 * handler attributes are dropped first.
	 */
	public String sanitizeParameter(String value, boolean strict) {
		if (value == null) {
			return null;
		}
		String clean = value;
		if (strict) {
			clean = clean.replaceAll("(?is)<script.*?</script>", "").replaceAll("(?i)\\bon\\w+\\s*=", "");
		}
		return clean.replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
