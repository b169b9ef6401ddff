/*
 * Stand-in for the maker's newer framework (DIF): a sort of a query by an attribute (or a path
 * through relations).
 */
package pt.bratevex.dif.model.dataset;

public class Sort {

	private final SortMode mode;

	private final String attributeName;

	public Sort(SortMode mode, String attributeName) {
		this.mode = mode;
		this.attributeName = attributeName;
	}

	public SortMode getMode() {
		return mode;
	}

	public String getAttributeName() {
		return attributeName;
	}
}
