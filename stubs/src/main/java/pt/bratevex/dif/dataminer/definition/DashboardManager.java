/*
 * Stand-in for the maker's data-mining framework (DDM): the dashboards of a catalog, one
 * manager per catalog id; here its areas, the values of its filters and the sessions' direct
 * access.
 */
package pt.bratevex.dif.dataminer.definition;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pt.bratevex.dif.controller.interfaces.IDIFSession;

public class DashboardManager {

	private static final Map<String, DashboardManager> INSTANCES = new ConcurrentHashMap<String, DashboardManager>();

	private final String catalogId;

	private final Map<String, Area> areas = new ConcurrentHashMap<String, Area>();

	private final Map<String, String> filterValues = new ConcurrentHashMap<String, String>();

	private DashboardManager(String catalogId) {
		this.catalogId = catalogId;
	}

	public static DashboardManager getInstance(String catalogId) {
		return INSTANCES.computeIfAbsent(catalogId, DashboardManager::new);
	}

	public void addArea(Area area) {
		areas.put(area.getId(), area);
	}

	/** The areas of the catalog by id. */
	public Map<String, Area> getAreas() {
		return areas;
	}

	/** Sets the value that a filter of the catalog's indicators takes. */
	public void setFilterValue(String filterId, String value) {
		if (value == null) {
			filterValues.remove(filterId);
		} else {
			filterValues.put(filterId, value);
		}
	}

	public String getFilterValue(String filterId) {
		return filterValues.get(filterId);
	}

	/**
	 * Lets the session see every indicator of the catalog whatever its groups (session attribute
	 * "DashboardManager.<catalog id>.allIndicators").
	 */
	public void grantDirectAccessToAllIndicators(IDIFSession session) {
		session.addAttribute("DashboardManager." + catalogId + ".allIndicators", Boolean.TRUE);
	}

	/**
	 * Lets the session see an indicator whatever its groups (session attribute
	 * "DashboardManager.<catalog id>.<area id>.<indicator id>").
	 */
	public void grantDirectAccessToIndicator(IDIFSession session, String areaId, String indicatorId) {
		session.addAttribute("DashboardManager." + catalogId + "." + areaId + "." + indicatorId, Boolean.TRUE);
	}
}
