/*
 * Stand-in for the maker's data-mining framework (DDM): an indicator of an area of a catalog.
 */
package pt.bratevex.dif.dataminer.definition;

public interface IIndicator {

	String getId();

	String getTitle();

	/** The group of the indicator, its levels separated by "|" (e.g. "Alunos|Por curso"). */
	String getGroupTitle();

	boolean isVisible();
}
