/*
 * Supplies the netQA model's database settings, either from netQAFactory's Hibernate configuration
 * or from stored configuration under a Model path.
 */
package pt.bratevex.netqa.model;

import java.util.Properties;

import pt.bratevex.dif.utils.configurations.AbstractApplicationModelConfigurations;

@SuppressWarnings("serial")
public class netQAApplicationModelConfiguration extends AbstractApplicationModelConfigurations {

	@SuppressWarnings("unchecked")
	public Properties getAllDatabaseConfigurations() {

		return netQAFactory.getConfiguration().getProperties();
	}

	public Properties getCustomDatabaseConfigurations() {

		// The path follows the current factory name, so setSessionFactoryName changes what is
		// read.
		return getConfigurations().readConfiguration("dif2", "Model/" + netQAFactory.SESSION_FACTORY_NAME);
	}
}
