/*
 * Registers the netQA implementations of the rules registrator, flow registrator, model manager
 * and application model configuration with the IoC binder, so the framework can resolve these
 * interfaces to netQA classes.
 */
package pt.bratevex.netqa.ioc;

import pt.bratevex.dif.controller.interfaces.IModelManager;
import pt.bratevex.dif.rules.registration.IFlowRegistrator;
import pt.bratevex.dif.rules.registration.IRulesRegistrator;
import pt.bratevex.dif.utils.configurations.IApplicationModelConfigurations;
import pt.bratevex.netqa.model.netQAApplicationModelConfiguration;
import pt.bratevex.netqa.model.netQAModelManager;
import pt.bratevex.netqa.rules.NetQAFlowRegistrator;
import pt.bratevex.netqa.rules.NetQARulesRegistrator;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

public class NetQAModelModule implements IIoCModule {

	@Override
	public void configure(IoCBinder binder) {
		binder.bind (IRulesRegistrator.class, NetQARulesRegistrator.class).withId("netQA");
		binder.bind(IFlowRegistrator.class, NetQAFlowRegistrator.class).withId("netQA");
		// The model manager is bound under its MODEL_ID constant rather than the literal "netQA"
		// id used by the two registrators.
		binder.bind(IModelManager.class, netQAModelManager.class).withId(netQAModelManager.MODEL_ID);
		binder.bind(IApplicationModelConfigurations.class, netQAApplicationModelConfiguration.class).asFinal();
	}

}
