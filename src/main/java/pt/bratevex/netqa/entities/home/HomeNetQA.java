/*
 * Serves as the application's home stage and routes logged-in users. When a netQASSOToken
 * parameter is present, it first tries to authenticate the session with it; any failure becomes a
 * logged error and a warning message. A logged-in user for whom isBOUser holds goes to the private
 * home, and an administrator goes to the admin home stage. Any other user goes to the private home
 * only if allowed to access that stage; otherwise the user gets a warning and is logged out.
 * Anonymous visitors stay on the home view.
 */
package pt.bratevex.netqa.entities.home;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.dem.Entity;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.netqa.InjectNetQAUser;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.BusinessException;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.log.LogLevel;
import pt.bratevex.netqa.entities.frontoffice.HomePrivada;
import pt.bratevex.netqa.rules.NetQAUser;
import pt.bratevex.netqa.rules.NetQAUtils;
import pt.bratevex.netqa.rules.exceptions.NetQAException;
import pt.bratevex.utils.common.StringUtils;

@StageDefinition(
		name="Home",		
		service="HomeService",
		overrideDefault="difhomestage"
)
@View(target="netqa/home.jsp")
@Callback
public class HomeNetQA {
	
	@Context
	protected IDIFContext 	context;
	
	@Parameter
	protected String		netQASSOToken;
	
	@InjectNetQAUser
	protected NetQAUser 	netQAUser;
	
	@InjectMessages 	    
	protected Map<String, String> stageMessages;	
	
	/**
	 * @throws RuleGroupException 
	 * @throws MissingContextException 
	 * @throws NetQAException 
	 * @throws IdentityManagerException 
	 */
	@Execute
	public void execute() throws IdentityManagerException, DataSetException, MissingContextException, RuleGroupException, NetQAException {
		
		// Token authentication runs before the isLogged check below, so a valid token lets the
		// same request take the redirect branches.
		if (StringUtils.isNotBlank(netQASSOToken)) {
			try {
				NetQAUtils.authenticateWithSSOAuthenticationToken(netQASSOToken, context.getSession(), false);
			} catch (Exception e) {
				// Catching Exception keeps an SSO failure from aborting the stage; the visitor
				// stays anonymous unless already logged in.
				new BusinessException("Cannot authenticate using SSO token", e).log(LogLevel.ERROR);
				context.addResultMessage("warn", stageMessages.get("ssoAuthenticateFailed") , stageMessages.get("ssoAuthenticateFailedDesc"));
			}
			
		}
		
		if (context.getSession().isLogged()) {
		  
			// isBOUser is checked before isAdministrator, so a user for whom both hold goes to the
			// private home.
			if (netQAUser.isBOUser()) {			  		  
			  
			  HttpServletRequest originalRequest = (HttpServletRequest) context.getRequest().getAttribute("originalRequest");
			  // The flag is set on the servlet session of the original request, not on the
			  // framework session.
			  originalRequest.getSession().setAttribute("podeVisualizarPhoto", true);
			  context.redirectTo(HomePrivada.class.getSimpleName());
			} else if (netQAUser.isAdministrator()) {
				context.redirectTo("difadminhomestage");
			} else {
				if(context.getSession().getUser().canAccess(Entity.STAGE, HomePrivada.class.getSimpleName())) {
					context.redirectTo(HomePrivada.class.getSimpleName());
				} else {
					context.addResultMessage("warn", stageMessages.get("invalidUser") , stageMessages.get("invalidUserDesc"), true, true);
					
					// logout user
					ISessionManager sm = (ISessionManager) DIFIoCRegistry.getRegistry().getImplementation(ISessionManager.class);
				    sm.logOut(context.getSession().getSessionID());
					
					return;
				}
				
			}
		}
	}
}
