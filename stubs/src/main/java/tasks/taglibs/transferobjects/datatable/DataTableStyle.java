/*
 * Stand-in for the maker's older task framework: the look of a cell of a Datatable (its CSS
 * class and the columns it spans), written as attributes of the cell.
 */
package tasks.taglibs.transferobjects.datatable;

import org.w3c.dom.Element;

public class DataTableStyle {

	private String cssClass;

	private int colspan;

	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	public void setColspan(int colspan) {
		this.colspan = colspan;
	}

	void applyTo(Element cell) {
		if (cssClass != null) {
			cell.setAttribute("cssClass", cssClass);
		}
		if (colspan > 0) {
			cell.setAttribute("colspan", String.valueOf(colspan));
		}
	}
}
