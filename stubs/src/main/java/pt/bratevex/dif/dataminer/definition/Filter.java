/*
 * Stand-in for the maker's data-mining framework (DDM): a filter of indicators. Its token
 * ":<id>" in an indicator's SQL becomes " and <condition>", the condition's ":value" (quoted or
 * not) a bound value, or nothing when no value is chosen ("all"). The values offered are those of
 * its list-of-values SQL (columns id, value).
 */
package pt.bratevex.dif.dataminer.definition;

public class Filter {

	private final String id, title, allLabel, sqlCondition, lovSql, defaultValue;

	private String bindToProfileID;

	public Filter(String id, String title, String allLabel, String sqlCondition, String lovSql) {
		this(id, title, allLabel, sqlCondition, lovSql, null);
	}

	public Filter(String id, String title, String allLabel, String sqlCondition, String lovSql, String defaultValue) {
		this.id = id;
		this.title = title;
		this.allLabel = allLabel;
		this.sqlCondition = sqlCondition;
		this.lovSql = lovSql;
		this.defaultValue = defaultValue;
	}

	/** Binds the filter to a user profile (its values, the profile's instances). */
	public Filter setBindToProfileID(String profileID) {
		this.bindToProfileID = profileID;
		return this;
	}

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getAllLabel() {
		return allLabel;
	}

	public String getSqlCondition() {
		return sqlCondition;
	}

	public String getLovSql() {
		return lovSql;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public String getBindToProfileID() {
		return bindToProfileID;
	}
}
