/*
 * Stand-in for the maker's statistics product (CMEnet): its catalog of dashboards,
 * CMEnetCatalogInstance, and the school year they show.
 */
package pt.bratevex.siges.cmenet.business.definitions;

import pt.bratevex.dif.dataminer.definition.DashboardManager;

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
	}
}
