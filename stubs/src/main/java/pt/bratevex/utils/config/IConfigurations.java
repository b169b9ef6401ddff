/*
 * Stand-in for the maker's configuration framework: settings kept by configuration id and section.
 */
package pt.bratevex.utils.config;

import java.util.Properties;

public interface IConfigurations {

	/**
	 * A new instance of a settings class (@ConfigID, @ConfigSectionID) with each setting (a getter
	 * and its setter) as stored, else as its @ConfigDefault.
	 */
	<T> T readConfiguration(Class<T> configurationClass) throws ConfigurationException;

	/** The stored settings of a section. */
	Properties readConfiguration(String configID, String sectionID) throws ConfigurationException;

	/** Stores each setting of an instance of a settings class. */
	void writeConfiguration(Object configuration) throws ConfigurationException;
}
