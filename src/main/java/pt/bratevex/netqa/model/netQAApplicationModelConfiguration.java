/*
 * Supplies netQA database settings: the full set comes from netQAFactory's Hibernate
 * configuration, and the custom ones come from the dif2 configuration.
 */
package pt.bratevex.netqa.model;

import java.util.Properties;

import pt.bratevex.dif.utils.configurations.AbstractApplicationModelConfigurations;
import pt.bratevex.utils.config.ConfigurationException;

public class netQAApplicationModelConfiguration extends
		AbstractApplicationModelConfigurations {

	@Override
	public Properties getAllDatabaseConfigurations() {
		return netQAFactory.getConfiguration().getProperties();
	}

	@Override
	public Properties getCustomDatabaseConfigurations()
			throws ConfigurationException {
		// The section name follows the session factory name, so with the default name it is
		// "Model/netQA".
		return getConfigurations().readConfiguration("dif2", "Model/" + netQAFactory.SESSION_FACTORY_NAME);
	}

}
