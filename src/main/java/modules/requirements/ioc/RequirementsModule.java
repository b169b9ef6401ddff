/*
 * Registers the requirement implementations with the IoC binder under RequirementModule, each with
 * its class's name constant as id, so "FICHA_DO_ALUNO" selects the student record module.
 */
package modules.requirements.ioc;

import modules.requirements.interfaces.RequirementModule;
import pt.bratevex.utils.ioc.modules.IIoCModule;
import pt.bratevex.utils.ioc.modules.IoCBinder;

/**
 * The requirement modules of the enrolments, in the order the engine runs them.
 */
public class RequirementsModule implements IIoCModule {

	@Override
	public void configure(IoCBinder binder) {
		binder.bind(RequirementModule.class, modules.requirements.implementation.sianet.fichaalunouc.RequirementImpl.class)
				.withId(modules.requirements.implementation.sianet.fichaalunouc.RequirementImpl.name);
		// The sef.validaalunos implementation, keyed by its own name constant.
		binder.bind(RequirementModule.class, modules.requirements.implementation.sianet.sef.validaalunos.RequirementImpl.class)
				.withId(modules.requirements.implementation.sianet.sef.validaalunos.RequirementImpl.name);
	}
}
