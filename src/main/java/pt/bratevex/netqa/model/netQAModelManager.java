/*
 * Describes the netQA model to the model framework. It reuses netQAFactory's Hibernate
 * configuration and factory name, names the NETQA schema and returns false for the Java location
 * flag.
 */
package pt.bratevex.netqa.model;

import org.hibernate.cfg.Configuration;

import pt.bratevex.dif.model.utils.AbstractModelManager;

public class netQAModelManager  extends AbstractModelManager {

	public static String MODEL_ID  = "netQAModelManager";

	@Override
	public Configuration getConfiguration() {
		return netQAFactory.getConfiguration();
	}

	@Override
	public Boolean getDeclareJavaLocation() {
		return false;
	}

	@Override
	public String getFactoryName() {
		return netQAFactory.SESSION_FACTORY_NAME;
	}

	@Override
	public String getSchema() {
		return "NETQA";
	}

}
