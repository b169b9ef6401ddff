/*
 * Stand-in for the maker's data-mining framework (DDM): an indicator of an area of a catalog.
 */
package pt.bratevex.dif.dataminer.definition;

public interface IIndicator {

	boolean isVisible();
}
