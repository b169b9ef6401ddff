/*
 * Part of the host stand-in: the IoC bindings of the frameworks' own services, loaded before the
 * program's modules (host/ioc-modules.txt).
 */
package host;

import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.controller.security.managers.SessionManagerImpl;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

public class HostIoCModule implements IIoCModule {

	@Override
	public void configure(IoCBinder binder) {
		binder.bind(ISessionManager.class, SessionManagerImpl.class).asSingleton();
	}
}
