/*
 * Stand-in for the maker's newer framework (DIF): how the filters of a filter set combine.
 */
package pt.bratevex.dif.model.dataset;

public enum ConditionOperator {
	AND, OR
}
