/*
 * Stand-in for the maker's newer framework (DIF): filters of a query combined by AND or OR, as
 * one filter.
 */
package pt.bratevex.dif.model.dataset;

import java.util.ArrayList;
import java.util.List;

public class FilterSet<T> extends Filter {

	private final ConditionOperator operator;

	private final List<Filter> filters = new ArrayList<Filter>();

	public FilterSet(ConditionOperator operator) {
		super(null, null, null);
		this.operator = operator;
	}

	public FilterSet<T> addFilter(Filter filter) {
		filters.add(filter);
		return this;
	}

	public FilterSet<T> equals(String attributeName, String value) {
		return addFilter(new Filter(attributeName, FilterType.EQUALS, value));
	}

	public FilterSet<T> like(String attributeName, String value) {
		return addFilter(new Filter(attributeName, FilterType.LIKE, value));
	}

	public FilterSet<T> in(String attributeName, String commaSeparatedValues) {
		return addFilter(new Filter(attributeName, FilterType.IN, commaSeparatedValues));
	}

	public ConditionOperator getOperator() {
		return operator;
	}

	public List<Filter> getFilters() {
		return filters;
	}
}
