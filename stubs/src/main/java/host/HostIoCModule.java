/*
 * Part of the host stand-in: the IoC bindings of the frameworks' own services, loaded before the
 * program's modules (host/ioc-modules.txt).
 */
package host;

import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.controller.security.managers.SessionManagerImpl;
import pt.bratevex.dif.dataminer.session.DDMSessionImpl;
import pt.bratevex.dif.dataminer.session.IDDMSession;
import pt.bratevex.dif.utils.extensions.cms.ContentManagerImpl;
import pt.bratevex.dif.utils.extensions.cms.IContentManager;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryManagerImpl;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;
import pt.bratevex.dif.utils.logging.ErrorLogManagerImpl;
import pt.bratevex.dif.utils.logging.IErrorLogManager;
import pt.bratevex.utils.config.ConfigurationsImpl;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

public class HostIoCModule implements IIoCModule {

	@Override
	public void configure(IoCBinder binder) {
		binder.bind(ISessionManager.class, SessionManagerImpl.class).asSingleton();
		binder.bind(IConfigurations.class, ConfigurationsImpl.class).asSingleton();
		binder.bind(IContentManager.class, ContentManagerImpl.class).asSingleton();
		binder.bind(IDocumentRepositoryManager.class, DocumentRepositoryManagerImpl.class).asSingleton();
		binder.bind(IDDMSession.class, DDMSessionImpl.class);
		binder.bind(IErrorLogManager.class, ErrorLogManagerImpl.class).asSingleton();
	}
}
