/*
 * Stand-in for the maker's data-mining framework (DDM): an area of a catalog and its indicators
 * by id.
 */
package pt.bratevex.dif.dataminer.definition;

import java.util.LinkedHashMap;
import java.util.Map;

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
}
