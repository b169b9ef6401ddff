/*
 * Holds the CSE settings, read from configuration id siges, section CSE, through the
 * IConfigurations implementation found in the IoC registry. getInstance reads them on the first
 * call and returns that same object afterwards.
 */
package pt.bratevex.siges.model.rules.cse.config;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * Settings of academic records: whether the institution is a public one, which names its tuition items.
 */
@ConfigID("siges")
@ConfigSectionID("CSE")
public class CSEConfiguration {

	private static CSEConfiguration instance;

	private Boolean instituicaoPublica;

	/** The settings, read once. */
	public static synchronized CSEConfiguration getInstance() throws ConfigurationException {
		// Because the method is synchronized, concurrent first calls read the configuration only
		// once. If the read throws, instance stays null, so the next call tries again.
		if (instance == null) {
			instance = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(CSEConfiguration.class);
		}
		return instance;
	}

	@ConfigDefault("true")
	public Boolean getInstituicaoPublica() {
		return instituicaoPublica;
	}

	public void setInstituicaoPublica(Boolean instituicaoPublica) {
		this.instituicaoPublica = instituicaoPublica;
	}
}
