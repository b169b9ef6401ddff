/*
 * Stand-in for the maker's newer framework (DIF): what the code generated into an enhanced stage
 * reaches through getTemplateResources().
 */
package pt.bratevex.dif.codegen.templates;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.ioc.DIFIoCRegistry;

public class TemplateResources {

	private static final TemplateResources INSTANCE = new TemplateResources();

	public static TemplateResources getInstance() {
		return INSTANCE;
	}

	/** The user object made by the IInjectUserCreator bound with the id. */
	public Object getInjectedUser(String id, IDIFContext context) {
		return DIFIoCRegistry.getRegistry().getImplementation(IInjectUserCreator.class, id).newUser(context);
	}
}
