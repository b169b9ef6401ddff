/*
 * Stand-in for the maker's newer framework (DIF): a condition in SQL whose {token}s stand for the
 * columns of attributes (or paths through relations) of the query.
 */
package pt.bratevex.dif.model.dataset;

public class FilterExtendedSQL extends Filter {

	private final String[] tokenAttributePairs;

	/** The pairs: a token's name, then its attribute, and so on. */
	public FilterExtendedSQL(String sql, String[] tokenAttributePairs) {
		super(FilterType.SQL, sql);
		this.tokenAttributePairs = tokenAttributePairs;
	}

	public String[] getTokenAttributePairs() {
		return tokenAttributePairs;
	}
}
