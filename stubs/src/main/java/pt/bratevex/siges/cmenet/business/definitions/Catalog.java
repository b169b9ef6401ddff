/*
 * Stand-in for the maker's statistics product (CMEnet): its catalog of dashboards,
 * CMEnetCatalogInstance (its areas and indicators, those stored for it: IDashboardPersistence),
 * and the school year they show: at start (an IApplicationConfiguration) the current one.
 */
package pt.bratevex.siges.cmenet.business.definitions;

import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.dif.dem.interfaces.IApplicationConfiguration;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.data.cse.TableLectivo;
import pt.bratevex.siges.model.rules.CSERules;

public class Catalog implements IApplicationConfiguration {

	public static final String CATALOG_ID = "CMEnetCatalogInstance";

	/** The id of the catalog's school-year filter. */
	public static final String FILTRO_LETIVO = "letivo";

	private static String filtroAnoLetivo;

	public static synchronized void setFiltroAnoLetivo(String codeLectivo) {
		filtroAnoLetivo = codeLectivo;
	}

	/** Registers the catalog's dashboards (with those stored) for the year of the filter. */
	public static synchronized void registerDashboards() {
		DashboardManager.getInstance(CATALOG_ID).setFilterValue(FILTRO_LETIVO, filtroAnoLetivo);
	}

	/** Registers the catalog's dashboards for the current school year (CSERules.getAnoLectivoActual). */
	@Override
	public void processConfigurations() {
		try {
			TableLectivo ano = CSERules.getInstance(DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class)
					.getSIGESInstance(null)).getAnoLectivoActual().getResult();
			setFiltroAnoLetivo(ano == null ? null : ano.getCodeLectivo());
		} catch (DataSetException | SIGESException e) {
			throw new IllegalStateException("Cannot read the current school year", e);
		}
		registerDashboards();
	}
}
