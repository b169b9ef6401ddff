/*
 * Stand-in for the maker's data-mining framework (DDM): the stored configurations of a catalog.
 */
package pt.bratevex.dif.dataminer.definition;

public interface IDashboardPersistence {

	/** Applies the stored areas and indicators of the manager's catalog to it. */
	void loadConfigurations(DashboardManager manager);
}
