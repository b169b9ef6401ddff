package tasks.sianet.requirement.engine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import modules.requirements.interfaces.RequirementModule;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;

import util.system.BaseConfigurations;

/**
 * The Requirement Engine supports the requirements execution, which means that it is possible to register several requirements classes, in order to be executed.
 * This class implements the methods required to perform this operations.
 */
public abstract class Engine {

	/**
	 * responses keeps insertion order, so run() returns results in the order they were put. A
	 * second result with the same name replaces the first but keeps its position.
	 */
	protected ArrayList<String>							listExcluded		= new ArrayList<String>();
	protected Hashtable<String, String>					requirementValues	= new Hashtable<String, String>();
	protected LinkedHashMap<String, RequirementResult>	responses			= new LinkedHashMap<String, RequirementResult>();

	/**
	 * Engine initialization.
	 * 
	 * @return the result of the initlization (true / false)
	 */
	public static boolean init() {

		return true;
	}

	/**
	 * This static method will return HashMap with the requirements engines to be run
	 * 
	 * @param name - The impl class
	 * @param configurations - The configuration file
	 * @return the final version of the requirements collection
	 * @throws LDAPOperationException - Exceptions
	 */
	public static <P extends RequirementModule> LinkedHashMap<String, P> initialization(Class<P> name, BaseConfigurations configurations)
			throws LDAPOperationException {
		
		
		// Insertion order follows the registry's list, and that order is later the execution
		// order.
		LinkedHashMap<String, P> tempFinalImpls = new LinkedHashMap<String, P>();

		// Get the initial version of the implementations from DIF 
		List<P> tempInitImpls = DIFIoCRegistry.getRegistry().getImplementations(name);

		// Every implementation ends up with a property. A missing one is written as an empty value
		// so it appears in the saved configuration, but that implementation is not run.
		for (P impl : tempInitImpls) {
			// If the "configuration" file does not contain the requirement then an empty entry is added for it
			if (configurations.getProperty(impl.getName()) != null) {
				// Extract previous configuration related with the impl
				String propertyValue = configurations.getProperty(impl.getName()).trim();
				// The legacy format is "ON" or "OFF" with an optional second token. For example,
				// "ON,ON" keeps the implementation's own availability plus ",P", while "OFF"
				// clears the property and sets availability to null. The converted value is
				// written back, so the next load takes the new-format branch.
				String[] splitValues = propertyValue.split(",");

				// Check if it is an "old" action configuration or the "new" one
				if (splitValues.length > 0 && splitValues[0].trim().equalsIgnoreCase(EngineSianetConfiguration.ON_VALUE)
						|| splitValues[0].trim().equalsIgnoreCase(EngineSianetConfiguration.OFF_VALUE)) {

					boolean legacyActive = splitValues[0].trim().equalsIgnoreCase(EngineSianetConfiguration.ON_VALUE);
					boolean legacyPrint = (splitValues.length == 2) && splitValues[1].trim().equalsIgnoreCase(EngineSianetConfiguration.ON_VALUE);

					if (legacyActive) {
						String availability = impl.getAvailability();
						if (legacyPrint) {
							availability = availability + "," + EngineValues.P.name();
						}
						impl.setAvailability(availability);
						configurations.setProperty(impl.getName(), availability);
					} else {
						configurations.setProperty(impl.getName(), "".toString());
						impl.setAvailability(null);
					}

				} else {
					// A new-format value is used as availability after upper-casing it.
					impl.setAvailability(propertyValue != null ? propertyValue.toUpperCase() : propertyValue);
				}
				// The extract impl should be inserted in the final collection for execution
				if ((impl.getAvailability() != null) && !impl.getAvailability().trim().equalsIgnoreCase("".toString())) {
					// Only implementations with a non-blank availability are returned for
					// execution.
					tempFinalImpls.put(impl.getName(), impl);
				}
			} else {
				configurations.setProperty(impl.getName(), "".toString());
			}
		}

		try {
			// The configuration is always saved, because properties may have been added or
			// converted above. An IOException is rethrown as LDAPOperationException.
			configurations.saveConfigurations();
		} catch (IOException e) {
			throw new LDAPOperationException(e);
		}
		return tempFinalImpls;
	}

	/**
	 * Specific engine initialization method
	 * 
	 * @throws ConfigurationException 
	 */
	protected abstract void engineInicialization() throws LDAPOperationException, ConfigurationException;

	/**
	 * Executes the requirement implementation's checkup
	 * 
	 * @param implementationName name of the implementation to execute
	 * @throws ConfigurationException 
	 */
	protected abstract boolean executeImplementation(String implementationName)  throws LDAPOperationException, ConfigurationException;

	/**
	 * Executes the implementations required checkup
	 * 
	 * @throws ConfigurationException 
	 */
	private void executeImplementations() throws LDAPOperationException, ConfigurationException {

		// Implementations run in the key order of getImplementations(). The boolean result of each
		// call is ignored; outcomes are expected to be recorded through putResponse.
		Iterator<String> implIterator = getImplementations().keySet().iterator();
		while (implIterator.hasNext()) {
			String implName = implIterator.next();
			executeImplementation(implName);
		}

	}

	/**
	 * Gets the implementations to be executed, by name
	 * 
	 * @return the implementations
	 */
	protected abstract LinkedHashMap<String, RequirementModule> getImplementations();

	/**
	 * Gets the response of an implementation
	 * @param name Name of the requirement
	 * 
	 * @return the response
	 */
	protected RequirementResult getResponse(String name) {

		return responses.get(name);
	}

	/**
	 * Puts the response in an engine's structure
	 * @param result response of an implementation
	 */
	protected void putResponse(RequirementResult result) {

		// Results are keyed by name. Results sharing a name, including a null name, overwrite one
		// another.
		responses.put(result.getName(), result);
	}
	
	/**
	 * The main execution method of the Engine, which executes the different abstract methods
	 * 
	 * @throws ConfigurationException 
	 */
	public Collection<RequirementResult> run() throws LDAPOperationException, ConfigurationException {

		// The steps run in a fixed order: validate, initialise, execute, terminate. A
		// ConfigurationException propagates unchanged. An LDAPOperationException is replaced by a
		// new one built from its text.
		try {
			validateRequiredData();
			engineInicialization();
			executeImplementations();
			terminate();
			return responses.values();
		} catch (LDAPOperationException e) {
			e.printStackTrace();
			throw new LDAPOperationException("Problem in Requirements Engine : " + e.toString());
		}
	}

	/**
	 * Engine's method to be called in the end of a cycle (To support cases where special treatment can be dealt after all the requirements are executed)
	 */
	public void terminate() {

		// No operation
	}

	/**
	 * Engine's method to validate the required data.
	 */
	protected abstract void validateRequiredData() throws LDAPOperationException;
	
	/**
	 * This tells the consumer how to open a result's URL.
	 */
	public static enum WindowType {
		/**
		 * Signify the desire to open the link in a new tab / window in a "new" place
		 */
		NEW_WINDOW,
		/**
		 * Signify the desire to open the link in a new tab / window in the popup CoreWindow
		 */
		POPUP,
		/**
		 * Signify the desire to redirect the concrete browser to the URL in the same place
		 */
		REDIRECT
	}
	
}
