/*
 * Stand-in for the maker's data-mining framework (DDM): the kinds of chart of an indicator's series.
 */
package pt.bratevex.dif.dataminer.definition;

public enum ChartType {
	PIE, COLUMN, BAR, LINE
}
