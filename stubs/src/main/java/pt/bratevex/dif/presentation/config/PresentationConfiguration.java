/*
 * Stand-in for the maker's newer framework (DIF): the presentation settings (the theme of the
 * pages), kept through IConfigurations (read on first use).
 */
package pt.bratevex.dif.presentation.config;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

@ConfigID("dif2")
@ConfigSectionID("Presentation")
public class PresentationConfiguration {

	private static PresentationConfiguration instance;

	private String theme;

	public static synchronized PresentationConfiguration getInstance() {
		if (instance == null) {
			try {
				instance = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class)
						.readConfiguration(PresentationConfiguration.class);
			} catch (ConfigurationException e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	@ConfigDefault("default")
	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}
}
