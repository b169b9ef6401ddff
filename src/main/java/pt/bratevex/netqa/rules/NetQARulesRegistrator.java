/*
 * Adds the five rule group classes declared in this package to the registry it is handed. The flow
 * class is added separately, by NetQAFlowRegistrator.
 */
package pt.bratevex.netqa.rules;

import pt.bratevex.dif.rules.registration.ClassesRegistry;
import pt.bratevex.dif.rules.registration.IRulesRegistrator;

public class NetQARulesRegistrator implements IRulesRegistrator {

	/**
	 * @see pt.bratevex.dif.rules.registration.IRulesRegistrator#registerRules(pt.bratevex.dif.rules.registration.ClassesRegistry)
	 */
	public void registerRules(ClassesRegistry classesRegistry) {
		classesRegistry.addClass(NetQARules.class);
		classesRegistry.addClass(NetQARulesCurso.class);
		classesRegistry.addClass(NetQARulesUnidadeCurricular.class);
		classesRegistry.addClass(NetQARulesDocente.class);
		classesRegistry.addClass(NetQARulesInstituicao.class);
	}

}
