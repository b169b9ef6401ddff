/*
 * Stand-in for the maker's data-mining framework (DDM): an area of a catalog and its indicators
 * by id.
 */
package pt.bratevex.dif.dataminer.definition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.stats.IndicatorSQL;

public class Area {

	private final String id;

	private final Map<String, IIndicator> indicators = new LinkedHashMap<String, IIndicator>();

	private String title;

	public Area(String id) {
		this.id = id;
	}

	public Area(String id, String title) {
		this(id);
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public Map<String, IIndicator> getIndicators() {
		return indicators;
	}

	/*
	 * Its dashboards, and the groups whose users may see its indicators (none: everyone). Its
	 * database is kept; the stand-in runs the indicators on the host's SIGES database.
	 */
	private final Map<String, DashBoard> dashBoards = new LinkedHashMap<String, DashBoard>();

	private List<String> defaultGroupsToRestrict = new ArrayList<String>();

	private String databaseURL, databaseUsername, databasePassword;

	public void addIndicator(IndicatorSQL indicator) {
		indicators.put(indicator.getId(), indicator);
	}

	public Map<String, DashBoard> getDashBoards() {
		return dashBoards;
	}

	public void addDashBoard(DashBoard dashBoard) {
		dashBoards.put(dashBoard.getId(), dashBoard);
	}

	public List<String> getDefaultGroupsToRestrict() {
		return defaultGroupsToRestrict;
	}

	public void setDefaultGroupsToRestrict(List<String> groups) {
		this.defaultGroupsToRestrict = groups;
	}

	public void setDatabaseURL(String databaseURL) {
		this.databaseURL = databaseURL;
	}

	public void setDatabaseUsername(String databaseUsername) {
		this.databaseUsername = databaseUsername;
	}

	public void setDatabasePassword(String databasePassword) {
		this.databasePassword = databasePassword;
	}
}
