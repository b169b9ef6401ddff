/*
 * Replaces the default header stage, which is open without authentication or authorization. It
 * exposes to the header view the NetQA user injected by the framework, the application messages
 * for the current context language, and whether the session is logged in.
 */
package pt.bratevex.netqa.entities.home;

import java.util.Map;

import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.netqa.InjectNetQAUser;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.dem.annotations.stage.controller.DispatcherMode;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.presentation.entities.system.home.Header;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.netqa.rules.NetQAUtils;

@StageDefinition(name = "Header", service = "difhomeservice", overrideDefault="difheader")
@View(target="internal/header.jsp", defaultView = true)
@DispatcherMode(authenticate=false, authorize=false)
public class CustomHeader extends Header {

	@InjectNetQAUser
	protected NetQAUser							netQaUser	                                        = null;
	
	/**
	 * The messages are looked up on every call using the context's current language, not cached
	 * per stage.
	 */
	public Map<String, String> getNetQAMessages(){
		return NetQAUtils.getApplicationMessages(context.getLanguage());
	}
	
	public NetQAUser getNetQaUser() throws IdentityManagerException {
		return netQaUser;
	}

	public boolean isLoggedIn() {
		return context.getSession().isLogged();
	}
}
