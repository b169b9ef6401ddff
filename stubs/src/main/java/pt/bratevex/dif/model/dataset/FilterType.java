/*
 * Stand-in for the maker's newer framework (DIF): the condition of a filter.
 */
package pt.bratevex.dif.model.dataset;

public enum FilterType {
	EQUALS, IS_NOT_NULL
}
