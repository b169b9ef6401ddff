/*
 * Stand-in for the maker's newer framework (DIF): the direction of a sort.
 */
package pt.bratevex.dif.model.dataset;

public enum SortMode {
	ASCENDING, DESCENDING
}
