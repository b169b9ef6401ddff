/*
 * Stand-in for the maker's statistics product (CMEnet): its catalog of dashboards,
 * CMEnetCatalogInstance (its areas and indicators, those stored for it: IDashboardPersistence),
 * and the school year they show.
 */
package pt.bratevex.siges.cmenet.business.definitions;

import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dataminer.definition.IDashboardPersistence;
import pt.bratevex.dif.ioc.DIFIoCRegistry;

public class Catalog {

	public static final String CATALOG_ID = "CMEnetCatalogInstance";

	/** The id of the catalog's school-year filter. */
	public static final String FILTRO_LETIVO = "letivo";

	private static String filtroAnoLetivo;

	private Catalog() {
	}

	public static synchronized void setFiltroAnoLetivo(String codeLectivo) {
		filtroAnoLetivo = codeLectivo;
	}

	/** Registers the catalog's dashboards for the year of the filter. */
	public static synchronized void registerDashboards() {
		DashboardManager.getInstance(CATALOG_ID).setFilterValue(FILTRO_LETIVO, filtroAnoLetivo);
		DIFIoCRegistry.getRegistry().getImplementation(IDashboardPersistence.class).loadConfigurations(DashboardManager.getInstance(CATALOG_ID));
	}
}
