/*
 * Stand-in for the maker's newer framework (DIF): the database settings of an application's model.
 */
package pt.bratevex.dif.utils.configurations;

import java.util.Properties;

import pt.bratevex.utils.config.ConfigurationException;

public interface IApplicationModelConfigurations {

	Properties getAllDatabaseConfigurations();

	Properties getCustomDatabaseConfigurations() throws ConfigurationException;
}
