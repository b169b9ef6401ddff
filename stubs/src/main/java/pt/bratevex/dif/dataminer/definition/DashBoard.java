/*
 * Stand-in for the maker's data-mining framework (DDM): a dashboard of an area, the ids of its
 * indicators (separated by ";" or ",") laid out as its layout says.
 */
package pt.bratevex.dif.dataminer.definition;

import java.util.Arrays;
import java.util.List;

public class DashBoard {

	private final String id, title, layout;

	private String indicatorList = "";

	/** A dashboard of the area (the one it is added to). */
	public DashBoard(String areaId, String id, String title, String layout) {
		this.id = id;
		this.title = title;
		this.layout = layout;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getLayout() {
		return layout;
	}

	public void setIndicatorList(String indicatorList) {
		this.indicatorList = indicatorList;
	}

	public List<String> getIndicatorIds() {
		return Arrays.asList(indicatorList.split("\\s*[;,]\\s*"));
	}
}
