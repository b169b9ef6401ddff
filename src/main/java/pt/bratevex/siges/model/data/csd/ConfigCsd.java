package pt.bratevex.siges.model.data.csd;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;

/**
 * Settings of the teachers' module (summaries), read once through IConfigurations; the code reads
 * them from its id, which holds them.
 */
public class ConfigCsd {

	private static ConfigCsd instance;

	private final ConfigCsdId id;

	private ConfigCsd(ConfigCsdId id) {
		this.id = id;
	}

	/**
	 * synchronized, so concurrent first calls read the settings only once. The instance is never
	 * replaced, so later changes to the settings are not seen.
	 */
	public static synchronized ConfigCsd getInstance() throws ConfigurationException {
		if (instance == null) {
			// A failed read throws and leaves the instance null, so the next call tries again.
			instance = new ConfigCsd(DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class)
					.readConfiguration(ConfigCsdId.class));
		}
		return instance;
	}

	public ConfigCsdId getId() {
		return id;
	}
}
