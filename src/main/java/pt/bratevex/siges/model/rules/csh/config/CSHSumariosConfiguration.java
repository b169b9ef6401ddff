package pt.bratevex.siges.model.rules.csh.config;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * Settings of the lesson summaries: whether the room of a past lesson may be changed (the name is spelled as the code reads it).
 */
@ConfigID("siges")
@ConfigSectionID("CSH/Sumarios")
public class CSHSumariosConfiguration {

	private static CSHSumariosConfiguration instance;

	private Boolean podeAltearOcupacaoSala;

	/** The settings, read once. */
	public static synchronized CSHSumariosConfiguration getInstance() throws ConfigurationException {
		// The settings are read on the first call only. The method is synchronized so that
		// concurrent first calls read them once. Later changes to the stored settings are not
		// seen.
		if (instance == null) {
			instance = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(CSHSumariosConfiguration.class);
		}
		return instance;
	}

	/**
	 * By default the room of a past lesson may not be changed.
	 */
	@ConfigDefault("false")
	public Boolean getPodeAltearOcupacaoSala() {
		return podeAltearOcupacaoSala;
	}

	public void setPodeAltearOcupacaoSala(Boolean podeAltearOcupacaoSala) {
		this.podeAltearOcupacaoSala = podeAltearOcupacaoSala;
	}
}
