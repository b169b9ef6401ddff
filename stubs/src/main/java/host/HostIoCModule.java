/*
 * Part of the host stand-in: the IoC bindings of the frameworks' own services, loaded before the
 * program's modules (host/ioc-modules.txt).
 */
package host;

import host.entities.HostEntityRegistration;
import pt.bratevex.comquest.model.ComQuestServiceImpl;
import pt.bratevex.comquest.model.IComQuestService;
import pt.bratevex.dif.controller.NavigationHistoryImpl;
import pt.bratevex.dif.controller.interfaces.INavigationHistory;
import pt.bratevex.dif.controller.security.managers.AuthorizationManagerImpl;
import pt.bratevex.dif.controller.security.managers.IAuthorizationManager;
import pt.bratevex.dif.controller.security.managers.IIdentityManager;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.controller.security.managers.IdentityManagerImpl;
import pt.bratevex.dif.controller.security.managers.SessionManagerImpl;
import pt.bratevex.dif.dataminer.session.DDMSessionImpl;
import pt.bratevex.dif.dataminer.session.IDDMSession;
import pt.bratevex.dif.dataminer.session.IDDMUserProfile;
import pt.bratevex.dif.dem.config.IEntityRegistration;
import pt.bratevex.dif.dem.interfaces.IApplicationConfiguration;
import pt.bratevex.dif.dem.managers.DEMManagerImpl;
import pt.bratevex.dif.dem.managers.IDEMManager;
import pt.bratevex.dif.dataminer.definition.DashboardPersistenceImpl;
import pt.bratevex.dif.dataminer.definition.IDashboardPersistence;
import pt.bratevex.dif.dem.managers.IMessageManager;
import pt.bratevex.dif.dem.managers.MessageManagerImpl;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.dif.rules.RulesManagerImpl;
import pt.bratevex.dif.utils.extensions.cms.ContentManagerImpl;
import pt.bratevex.dif.utils.extensions.cms.IContentManager;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryManagerImpl;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;
import pt.bratevex.dif.utils.logging.ErrorLogManagerImpl;
import pt.bratevex.dif.utils.logging.IErrorLogManager;
import pt.bratevex.fcdnet.model.FCDnetServiceImpl;
import pt.bratevex.fcdnet.model.IFCDnetService;
import pt.bratevex.siges.cmenet.business.definitions.Catalog;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileRegenciasDeCurso;
import pt.bratevex.siges.cmenet.business.session.CMEUserProfileRegenciasDeUnidadeCurricular;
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
		binder.bind(IDashboardPersistence.class, DashboardPersistenceImpl.class).asSingleton();
		binder.bind(IApplicationConfiguration.class, Catalog.class).withId("cmenet");
		binder.bind(IErrorLogManager.class, ErrorLogManagerImpl.class).asSingleton();
		binder.bind(IDDMUserProfile.class, CMEUserProfileRegenciasDeCurso.class).withId("regenciasDeCurso");
		binder.bind(IDDMUserProfile.class, CMEUserProfileRegenciasDeUnidadeCurricular.class).withId("regenciasDeUnidadeCurricular");
		binder.bind(IIdentityManager.class, IdentityManagerImpl.class).asSingleton();
		binder.bind(IAuthorizationManager.class, AuthorizationManagerImpl.class).asSingleton();
		binder.bind(IDEMManager.class, DEMManagerImpl.class).asSingleton();
		binder.bind(IMessageManager.class, MessageManagerImpl.class).asSingleton();
		binder.bind(IRulesManager.class, RulesManagerImpl.class).asSingleton();
		binder.bind(INavigationHistory.class, NavigationHistoryImpl.class).asSingleton();
		binder.bind(IEntityRegistration.class, HostEntityRegistration.class).withId("dif").asSingleton();
		binder.bind(IComQuestService.class, ComQuestServiceImpl.class).asSingleton();
		binder.bind(IFCDnetService.class, FCDnetServiceImpl.class).asSingleton();
	}
}
