/*
 * Stand-in for the maker's newer framework (DIF): a query of a data set, built fluently and run
 * by asList(). Attributes are bean properties or paths through relations ("reports.visible");
 * values come as text and are converted to the property's type.
 */
package pt.bratevex.dif.model.dataset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;

public class Query<T> {

	private final HibernateDataSet<T> dataSet;

	final List<Filter> filters = new ArrayList<Filter>();

	final Map<String, JoinType> joins = new LinkedHashMap<String, JoinType>();

	final List<Sort> sorts = new ArrayList<Sort>();

	boolean distinctEntities;

	Query(HibernateDataSet<T> dataSet) {
		this.dataSet = dataSet;
	}

	/** Records whose attribute has the value (no value: is null). */
	public Query<T> equals(String attributeName, String value) {
		filters.add(new Filter(attributeName, FilterType.EQUALS, value));
		return this;
	}

	public Query<T> addFilter(Filter filter) {
		filters.add(filter);
		return this;
	}

	/** A set of filters of the query, combined by the operator. */
	public FilterSet<T> filterSet(ConditionOperator operator) {
		FilterSet<T> filterSet = new FilterSet<T>(operator);
		filters.add(filterSet);
		return filterSet;
	}

	public Query<T> isNotNull(String attributeName) {
		filters.add(new Filter(attributeName, FilterType.IS_NOT_NULL, null));
		return this;
	}

	/**
	 * Joins a relation; the other relations that attributes name are joined normally. A left
	 * outer join of a collection also fills it, with the related records that pass the filters.
	 */
	public Query<T> addJoin(AbstractRelations relation, JoinType joinType) {
		joins.put(relation.getPath(), joinType);
		return this;
	}

	public Query<T> sortBy(String attributeName) {
		return sortBy(attributeName, SortMode.ASCENDING);
	}

	public Query<T> sortBy(String attributeName, SortMode mode) {
		sorts.add(new Sort(mode, attributeName));
		return this;
	}

	/** Each record once, however many related records the joins match. */
	public void setDistinctEntities(boolean distinctEntities) {
		this.distinctEntities = distinctEntities;
	}

	public List<T> asList() throws DataSetException {
		return dataSet.list(this);
	}

	/** The number of records. */
	public long count() throws DataSetException {
		return asList().size();
	}

	/** The first record, or null. */
	public T singleValue() throws DataSetException {
		List<T> records = asList();
		return records.isEmpty() ? null : records.get(0);
	}

	/** As setDistinctEntities. */
	public void setDistinct(boolean distinct) {
		setDistinctEntities(distinct);
	}

	/** A field the caller reads; the stand-in reads whole records. */
	public void addField(String attributeName) {
	}
}
