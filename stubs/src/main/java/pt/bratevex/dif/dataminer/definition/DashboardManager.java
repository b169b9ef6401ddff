/*
 * Stand-in for the maker's data-mining framework (DDM): the dashboards of a catalog, one
 * manager per catalog id; here its areas, with the configurations stored for the catalog
 * (IDashboardPersistence) applied each time the manager is asked for, so that those stored while
 * the program runs count too; the values of its filters and the sessions' direct access. A session sees an indicator granted to it (or all, granted) or of an area whose
 * groups (none: any) hold its user. An indicator runs on the host's SIGES database.
 */
package pt.bratevex.dif.dataminer.definition;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.SigesNetDataUtil;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.stats.IndicatorSQL;

public class DashboardManager {

	private static final Map<String, DashboardManager> INSTANCES = new ConcurrentHashMap<String, DashboardManager>();

	private final String catalogId;

	private final Map<String, Area> areas = new ConcurrentHashMap<String, Area>();

	private final Map<String, String> filterValues = new ConcurrentHashMap<String, String>();

	private DashboardManager(String catalogId) {
		this.catalogId = catalogId;
	}

	public static DashboardManager getInstance(String catalogId) {
		DashboardManager manager = INSTANCES.computeIfAbsent(catalogId, DashboardManager::new);
		DIFIoCRegistry.getRegistry().getImplementation(IDashboardPersistence.class).loadConfigurations(manager);
		return manager;
	}

	public String getCatalogId() {
		return catalogId;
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

	/** Whether the session may see the indicator of the area. */
	public boolean mayAccess(IDIFSession session, String areaId, String indicatorId) throws IdentityManagerException {
		Area area = areas.get(areaId);
		if (area == null || !area.getIndicators().containsKey(indicatorId)) {
			return false;
		}
		String prefix = "DashboardManager." + catalogId + ".";
		if (session.getAttribute(prefix + "allIndicators") != null
				|| session.getAttribute(prefix + areaId + "." + indicatorId) != null
				|| area.getDefaultGroupsToRestrict().isEmpty()) {
			return true;
		}
		return session.isLogged() && !Collections.disjoint(session.getUser().getGroupIDs(), area.getDefaultGroupsToRestrict());
	}

	/**
	 * The rows of an indicator, a filter taking the value of the values' entry of its id, else the
	 * catalog's value for it, else its default.
	 */
	public List<Map<String, Object>> compute(String areaId, String indicatorId, Map<String, String> values) throws SQLException {
		IndicatorSQL indicator = (IndicatorSQL) areas.get(areaId).getIndicators().get(indicatorId);
		try (Connection conn = SigesNetDataUtil.getSigesConnection()) {
			return indicator.compute(conn, filter -> values.containsKey(filter.getId()) ? values.get(filter.getId())
					: filterValues.getOrDefault(filter.getId(), filter.getDefaultValue()));
		}
	}
}
