/*
 * Stand-in for the maker's newer framework (DIF): the panel of a tag's grid.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.panels;

public class GridPanelDefinition<T> {

	private final T definition;

	public GridPanelDefinition(T definition) {
		this.definition = definition;
	}

	public T getDefinition() {
		return definition;
	}
}
