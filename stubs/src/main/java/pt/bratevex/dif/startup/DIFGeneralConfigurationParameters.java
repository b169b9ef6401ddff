/*
 * Stand-in for the maker's newer framework (DIF): the framework's general settings.
 */
package pt.bratevex.dif.startup;

public class DIFGeneralConfigurationParameters {

	private static final DIFGeneralConfigurationParameters INSTANCE = new DIFGeneralConfigurationParameters();

	public static DIFGeneralConfigurationParameters getInstance() {
		return INSTANCE;
	}

	public String getDefaultLanguage() {
		return "pt";
	}
}
