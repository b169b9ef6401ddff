package modules.requirements.interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import tasks.sianet.requirement.engine.Engine;

/**
 * A requirement of an enrolment, run by a requirements engine: initialised with the enrolment's
 * context, asked whether it applies, validated, then asked for its result.
 */
public interface RequirementModule {

	/**
	 * Also the id the module is bound under in RequirementsModule.
	 */
	String getName();

	/** The enrolment types (EngineValues) the requirement applies to, comma separated. */
	String getAvailability();

	void setAvailability(String availability);

	/**
	 * Called first, with the enrolment's context and the other modules.
	 */
	void inicialization(Hashtable<String, String> context, HashMap<String, RequirementModule> implementations);

	boolean isRequirementToProcess() throws LDAPOperationException;

	void processRequirementValidations() throws LDAPOperationException;

	boolean isValid();

	void setValid(boolean isValid);

	/**
	 * Returns the message key for the given result.
	 */
	String getValidMessage(boolean isValid);

	String getAdicionalMessage();

	String getUrl();

	Engine.WindowType getWindowType();

	boolean isExternal();

	boolean bypassDependencies();

	/**
	 * Names of requirements this one waits on, unless bypassDependencies returns true.
	 */
	ArrayList<String> getDependencies();

	void terminate();
}
