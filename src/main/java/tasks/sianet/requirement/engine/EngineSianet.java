/*
 * Builds a context from the five enrolment codes and checks that every one is present. It then
 * loads the requirement modules and hands each the context and a copy of the module map. For each
 * module name it validates the module and records a RequirementResult. The order in which these
 * overridden hooks run is set by Engine's run, whose collection of results execute copies into a
 * ProcessResults.
 */
package tasks.sianet.requirement.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import modules.requirements.interfaces.RequirementModule;
import pt.bratevex.iss.IProcess;
import pt.bratevex.iss.ProcessResults;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;

/**
 * The requirements engine of a student's enrolment, run as a process: each requirement module
 * registered and available (EngineSianetConfiguration) that applies to the enrolment is validated,
 * and its result answered as "requirements" (or the engine's error as "error").
 */
public class EngineSianet extends Engine implements IProcess {

	/**
	 * Context keys in the order of the constructor's arguments; validateRequiredData demands every
	 * one of them.
	 */
	private static final String[]						KEYS	= { "tpMatricula", "codigoCurso", "codigoAluno", "codigoLectivo",
			"codigoMatricula" };

	private final Hashtable<String, String>				context	= new Hashtable<String, String>();

	private LinkedHashMap<String, RequirementModule>	implementations;

	public EngineSianet(String tpMatricula, String codigoCurso, String codigoAluno, String codigoLectivo, String codigoMatricula) {
		String[] values = { tpMatricula, codigoCurso, codigoAluno, codigoLectivo, codigoMatricula };
		for (int i = 0; i < KEYS.length; i++) {
			// Hashtable rejects null values, so a missing code is left out here and reported later
			// by validateRequiredData instead of failing in the constructor.
			if (values[i] != null) {
				context.put(KEYS[i], values[i]);
			}
		}
	}

	@Override
	protected void validateRequiredData() throws LDAPOperationException {
		for (String key : KEYS) {
			if (!context.containsKey(key)) {
				// Stops at the first missing key in KEYS order and names only that one.
				throw new LDAPOperationException("Falta o dado " + key);
			}
		}
	}

	@Override
	protected void engineInicialization() throws LDAPOperationException {
		try {
			implementations = initialization(RequirementModule.class, new EngineSianetConfiguration());
		} catch (IOException e) {
			throw new LDAPOperationException(e);
		}
		for (RequirementModule module : implementations.values()) {
			// Each module gets its own copy of the module map, so a module that changes it cannot
			// change the engine's implementations.
			module.inicialization(context, new HashMap<String, RequirementModule>(implementations));
		}
	}

	@Override
	protected boolean executeImplementation(String implementationName) throws LDAPOperationException {
		RequirementModule module = implementations.get(implementationName);
		// A module that does not apply returns false without validating and adds no response.
		if (!module.isRequirementToProcess()) {
			return false;
		}
		module.processRequirementValidations();
		boolean valid = module.isValid();
		String message = module.getValidMessage(valid);
		// The boolean arguments are whether the module has dependencies, whether it is external
		// and whether it has a URL.
		putResponse(new RequirementResult(valid, module.getUrl(), message, module.getWindowType(), implementationName,
				!module.getDependencies().isEmpty(), module.isExternal(), module.getUrl() != null, module.getAdicionalMessage()));
		return valid;
	}

	@Override
	protected LinkedHashMap<String, RequirementModule> getImplementations() {
		return implementations;
	}

	@Override
	public void terminate() {
		for (RequirementModule module : implementations.values()) {
			module.terminate();
		}
	}

	@Override
	public ProcessResults execute() {
		ProcessResults results = new ProcessResults();
		try {
			results.setResult("requirements", new ArrayList<RequirementResult>(run()));
		} catch (LDAPOperationException | ConfigurationException e) {
			results.setResult("error", e.getMessage());
		}
		return results;
	}
}
