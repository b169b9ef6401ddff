/*
 * Binds InetQAService to netQAServiceImpl as a singleton, so lookups of the service interface
 * through the IoC binder resolve to one shared implementation instance.
 */
package pt.bratevex.netqa.model;

import pt.bratevex.netqa.model.impl.netQAServiceImpl;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

public class DIFModelModule implements IIoCModule {

	/* (non-Javadoc)
	 * @see pt.bratevex.utils.ioc.modules.IIoCModule#configure(pt.bratevex.utils.ioc.modules.IoCBinder)
	 */
	@Override
	public void configure(IoCBinder binder) {
		
		binder.bind(InetQAService.class, netQAServiceImpl.class).asSingleton();
	}

}
