/*
 * Stand-in for the maker's newer framework (DIF): a service (@ServiceDefinition) and its application.
 */
package pt.bratevex.dif.dem.interfaces;

public interface IService {

	String getID();

	/** The application of the service, or null when none is defined with its id. */
	IApplication getApplication();
}
