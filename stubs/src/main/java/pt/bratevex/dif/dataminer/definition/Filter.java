/*
 * Stand-in for the maker's data-mining framework (DDM): a filter of indicators. Its token
 * ":<id>" in an indicator's SQL becomes " and <condition>", the condition's ":value" (quoted or
 * not) a bound value, or nothing when no value is chosen ("all"). Its list of values (SQL) and the
 * profile it is bound to are the product's choosers', not served here.
 */
package pt.bratevex.dif.dataminer.definition;

public class Filter {

	private final String id, title, allLabel, sqlCondition, defaultValue;

	public Filter(String id, String title, String allLabel, String sqlCondition, String lovSql) {
		this(id, title, allLabel, sqlCondition, lovSql, null);
	}

	public Filter(String id, String title, String allLabel, String sqlCondition, String lovSql, String defaultValue) {
		this.id = id;
		this.title = title;
		this.allLabel = allLabel;
		this.sqlCondition = sqlCondition;
		this.defaultValue = defaultValue;
	}

	/** Binds the filter to a user profile; the stand-in does not narrow its values to the profile's instances. */
	public Filter setBindToProfileID(String profileID) {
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

	public String getDefaultValue() {
		return defaultValue;
	}
}
