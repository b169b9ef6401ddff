/*
 * Stand-in for the maker's newer framework (DIF): the condition of a filter.
 */
package pt.bratevex.dif.model.dataset;

public enum FilterType {
	/** LIKE: the value anywhere in the attribute's text, case ignored; IN: one of a comma list; SQL: a condition in SQL. */
	EQUALS, IS_NOT_NULL, LIKE, IN, SQL
}
