/*
 * Stand-in for the maker's newer framework (DIF): the entities (applications, services, stages)
 * registered.
 */
package pt.bratevex.dif.dem.managers;

import pt.bratevex.dif.dem.interfaces.IApplication;

public interface IDEMManager {

	/** The application of the id, or null. */
	IApplication getApplication(String id);
}
