package util.sql;

import java.util.ArrayList;

/**
 * The ORDER BY of a query, built from the properties (the column aliases) that a list sorts on,
 * and the page of rows to fetch.
 */
public abstract class OrderByClause {

	public static final int DEFAULT_ROWS_PER_PAGE = 10;

	private final int maxProps;

	/**
	 * Each entry is a property followed by " ASC" or " DESC". The property goes into the SQL
	 * unchanged, so it must be a column alias of the query.
	 */
	private final ArrayList<String> properties = new ArrayList<String>();

	/**
	 * A new PagerQuery starts at page 0, so apply() does not page until a page is set.
	 */
	private final PagerQuery pagerQuery = new PagerQuery(DEFAULT_ROWS_PER_PAGE);

	/**
	 * @param maxProps the most properties that the clause takes; 0 for no limit
	 */
	public OrderByClause(int maxProps) {
		this.maxProps = maxProps;
	}

	/**
	 * Sorts on the property, "desc" (any case) descending, anything else ascending. A property
	 * past the limit is ignored.
	 */
	public void addProperty(String property, String direction) {
		// Extra properties are dropped without notice and the earliest are kept. With maxProps 1,
		// only the first sort applies.
		if (maxProps > 0 && properties.size() >= maxProps) {
			return;
		}
		// A null direction sorts ascending.
		properties.add(property + ("desc".equalsIgnoreCase(direction) ? " DESC" : " ASC"));
	}

	public boolean hasProperties() {
		return !properties.isEmpty();
	}

	public PagerQuery getPagerQuery() {
		return pagerQuery;
	}

	/**
	 * " ORDER BY ..." for the properties added, or "" when there are none.
	 */
	public String getOrderBy() {
		if (properties.isEmpty()) {
			return "";
		}
		StringBuilder clause = new StringBuilder(" ORDER BY ");
		for (int i = 0; i < properties.size(); i++) {
			clause.append(i > 0 ? ", " : "").append(properties.get(i));
		}
		return clause.toString();
	}

	/**
	 * The query with this ORDER BY and, when a page is set, restricted to that page's rows.
	 */
	public String apply(String query) {
		String ordered = query + getOrderBy();
		// A page of 0 or below returns the whole ordered result.
		if (pagerQuery.getPage() <= 0) {
			return ordered;
		}
		// The 0-based offset of the page's first row. Example: page 3 of 10 rows starts at row 20.
		int first = (pagerQuery.getPage() - 1) * pagerQuery.getRowsPerPage();
		return page(ordered, first, pagerQuery.getRowsPerPage());
	}

	/**
	 * The ordered query restricted to count rows from the row first (0-based).
	 */
	protected abstract String page(String orderedQuery, int first, int count);
}
