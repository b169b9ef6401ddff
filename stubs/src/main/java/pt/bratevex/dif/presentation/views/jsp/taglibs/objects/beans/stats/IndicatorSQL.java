/*
 * Stand-in for the maker's data-mining framework (DDM): an indicator computed by its SQL, whose
 * rows (columns "key", "desc", "value", "value1", ...) are the points of its series. Each filter's
 * token ":<id>" becomes " and <condition>" with the filter's value bound (no value: nothing); a
 * token of no filter of the indicator is dropped. At most limitTopRecords rows are kept.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.stats;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pt.bratevex.dif.dataminer.definition.ChartType;
import pt.bratevex.dif.dataminer.definition.Filter;
import pt.bratevex.dif.dataminer.definition.IIndicator;

public class IndicatorSQL implements IIndicator {

	private static final Pattern TOKEN = Pattern.compile("'[^']*'|:(\\w+)");

	private static final Pattern VALUE = Pattern.compile("':value'|:value");

	private final String id, title, applications, sql;

	private String materializedViews, description, yAxisTitle, descriptionTitle, groupTitle;

	private final List<Map<String, String>> series = new ArrayList<Map<String, String>>();

	private final Map<String, Filter> filters = new LinkedHashMap<String, Filter>();

	private boolean legend, visible = true;

	private int limitTopRecords = Integer.MAX_VALUE;

	public IndicatorSQL(String id, String title, String applications, String sql) {
		this.id = id;
		this.title = title;
		this.applications = applications;
		this.sql = sql;
	}

	/** The rows of the indicator, each filter taking the value that values gives for its id. */
	public List<Map<String, Object>> compute(Connection conn, Function<Filter, String> values) throws SQLException {
		List<String> binds = new ArrayList<String>();
		StringBuffer text = new StringBuffer();
		Matcher token = TOKEN.matcher(sql);
		while (token.find()) {
			Filter filter = token.group(1) == null ? null : filters.get(token.group(1));
			String value = filter == null ? null : values.apply(filter);
			String replacement = token.group(1) == null ? token.group() : "";
			if (value != null) {
				Matcher marker = VALUE.matcher(filter.getSqlCondition());
				while (marker.find()) {
					binds.add(value);
				}
				replacement = " and " + marker.replaceAll("?");
			}
			token.appendReplacement(text, Matcher.quoteReplacement(replacement));
		}
		token.appendTail(text);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		try (PreparedStatement stmt = conn.prepareStatement(text.toString())) {
			for (int i = 0; i < binds.size(); i++) {
				stmt.setString(i + 1, binds.get(i));
			}
			try (ResultSet rs = stmt.executeQuery()) {
				ResultSetMetaData meta = rs.getMetaData();
				while (rows.size() < limitTopRecords && rs.next()) {
					Map<String, Object> row = new LinkedHashMap<String, Object>();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						row.put(meta.getColumnLabel(i), rs.getObject(i));
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}

	/** The indicator's description for its chart. */
	public Map<String, Object> describe() {
		Map<String, Object> info = new LinkedHashMap<String, Object>();
		info.put("id", id);
		info.put("title", title);
		info.put("applications", applications);
		info.put("materializedViews", materializedViews);
		info.put("description", description);
		info.put("descriptionTitle", descriptionTitle);
		info.put("yAxisTitle", yAxisTitle);
		info.put("groupTitle", groupTitle);
		info.put("legend", legend);
		info.put("series", series.toArray());
		List<Map<String, String>> choosers = new ArrayList<Map<String, String>>();
		for (Filter filter : filters.values()) {
			Map<String, String> chooser = new LinkedHashMap<String, String>();
			chooser.put("id", filter.getId());
			chooser.put("title", filter.getTitle());
			chooser.put("allLabel", filter.getAllLabel());
			chooser.put("defaultValue", filter.getDefaultValue());
			choosers.add(chooser);
		}
		info.put("filters", choosers.toArray());
		return info;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public String getGroupTitle() {
		return groupTitle;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setGroupTitle(String groupTitle) {
		this.groupTitle = groupTitle;
	}

	public void setMaterializedViews(String materializedViews) {
		this.materializedViews = materializedViews;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setyAxisTitle(String yAxisTitle) {
		this.yAxisTitle = yAxisTitle;
	}

	public void setDescriptionTitle(String descriptionTitle) {
		this.descriptionTitle = descriptionTitle;
	}

	public void setLegend(boolean legend) {
		this.legend = legend;
	}

	public void setLimitTopRecords(int limitTopRecords) {
		this.limitTopRecords = limitTopRecords;
	}

	public void addFilter(Filter filter) {
		filters.put(filter.getId(), filter);
	}

	/** A series of the chart: its type, name and title, its values the column "value". */
	public void addSeries(ChartType type, String name, String title) {
		addSeries(type, name, title, "value");
	}

	public void addSeries(ChartType type, String name, String title, String valueColumn) {
		Map<String, String> serie = new LinkedHashMap<String, String>();
		serie.put("type", type.name());
		serie.put("name", name);
		serie.put("title", title);
		serie.put("valueColumn", valueColumn);
		series.add(serie);
	}
}
