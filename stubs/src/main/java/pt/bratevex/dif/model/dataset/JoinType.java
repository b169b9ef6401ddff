/*
 * Stand-in for the maker's newer framework (DIF): how a query joins a relation.
 */
package pt.bratevex.dif.model.dataset;

public enum JoinType {
	NORMAL, LEFT_OUTER_JOIN
}
