/*
 * Stand-in for the maker's newer framework (DIF): the base of an application's model settings.
 */
package pt.bratevex.dif.utils.configurations;

import java.io.Serializable;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.IConfigurations;

@SuppressWarnings("serial")
public abstract class AbstractApplicationModelConfigurations implements IApplicationModelConfigurations, Serializable {

	protected IConfigurations getConfigurations() {
		return DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class);
	}
}
