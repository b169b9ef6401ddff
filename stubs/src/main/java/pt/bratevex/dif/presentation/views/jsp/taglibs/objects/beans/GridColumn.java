/*
 * Stand-in for the maker's newer framework (DIF): a column of a tag's grid.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans;

public class GridColumn {

	private String attribute, width, align;

	public GridColumn setAttribute(String attribute) {
		this.attribute = attribute;
		return this;
	}

	public GridColumn setWidth(String width) {
		this.width = width;
		return this;
	}

	public GridColumn setAlign(String align) {
		this.align = align;
		return this;
	}

	public String getAttribute() {
		return attribute;
	}

	public String getWidth() {
		return width;
	}

	public String getAlign() {
		return align;
	}
}
