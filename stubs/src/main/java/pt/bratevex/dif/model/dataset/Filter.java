/*
 * Stand-in for the maker's newer framework (DIF): a condition on an attribute (or a path
 * through relations) of a query.
 */
package pt.bratevex.dif.model.dataset;

public class Filter {

	private final String attributeName;

	private final FilterType type;

	private final String value;

	public Filter(String attributeName, FilterType type, String value) {
		this.attributeName = attributeName;
		this.type = type;
		this.value = value;
	}

	/** A filter with no attribute: FilterType.SQL with its condition in SQL ("this_" is the root's alias). */
	public Filter(FilterType type, String value) {
		this(null, type, value);
	}

	public String getAttributeName() {
		return attributeName;
	}

	public FilterType getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
