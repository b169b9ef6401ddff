/*
 * Part of the host stand-in, for the maker's newer framework (DIF): the sign-in page (diflogin).
 * With user and password it signs the user in (users in PostgreSQL, dif_user) and sends them on to
 * the stage named by callback when that stage is a @Callback one, else to the home (difhomestage);
 * wrong ones answer the form again with the result "failed".
 */
package host.entities;

import host.StageRegistry;
import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.security.managers.ISessionManager;
import pt.bratevex.dif.controller.security.managers.ISessionManagerInternal;
import pt.bratevex.dif.dem.annotations.entities.StageDefinition;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.stage.Callback;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.View;
import pt.bratevex.dif.exception.security.AuthenticationManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;

@StageDefinition(id = "diflogin", name = "Login", service = "DIFHomeService")
@View(target = "dif/login.jsp")
public class Login {

	@Context
	protected IDIFContext context;

	@Parameter
	protected String user;

	@Parameter
	protected String password;

	@Parameter
	protected String callback;

	@Execute
	public void execute() throws Exception {
		if (user == null) {
			return;
		}
		try {
			((ISessionManagerInternal) DIFIoCRegistry.getRegistry().getImplementation(ISessionManager.class))
					.logIn(context.getSession().getSessionID(), user, password);
		} catch (AuthenticationManagerException e) {
			context.addStageResult("failed", true);
			return;
		}
		Class<?> target = callback == null ? null : StageRegistry.getRegistry().getStage(callback);
		context.redirectTo(target != null && target.getSuperclass().isAnnotationPresent(Callback.class) ? callback : "difhomestage");
	}

	public String getCallback() {
		return callback;
	}
}
