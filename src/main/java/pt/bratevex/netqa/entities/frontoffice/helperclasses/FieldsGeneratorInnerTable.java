/*
 * Nested table of separator titles and labelled lines, rendered in insertion order with one row
 * per item. The column count is fixed at construction, and title items read it back to size their
 * spanning cell.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.ArrayList;
import java.util.List;

public class FieldsGeneratorInnerTable {

	private List<AbstractFieldsGeneratorInnerTableItem>	items	= new ArrayList<AbstractFieldsGeneratorInnerTableItem>();
	private Integer									   numberOfColumns;

	

	public FieldsGeneratorInnerTable(Integer numberOfColumns) {
		this.numberOfColumns = numberOfColumns;
	}



	/**
	 * Because of varargs, a null passed among the values is kept as a null entry and later
	 * rendered as an empty cell.
	 */
	public void addLine(String title, String... columnValues) {
		items
		.add(new FieldsGeneratorInnerTableLine(this, title, columnValues));
	}



	public void addSeparatorTitle(String title) {
		items.add(new FieldsGeneratorInnerTableTitle(this, title));
	}



	public String getGeneratedContent() {

		StringBuffer buf = new StringBuffer();

		buf
		.append("<table class=\"detaillist marginleft20\" width=\"100%\" class=\"borderNone\"><tbody>\n");
		for (AbstractFieldsGeneratorInnerTableItem item : items) {
			buf.append("<tr colspan\"" + numberOfColumns + "\">\n");
			buf.append(item.getGeneratedContent());
			buf.append("</tr>\n");
		}

		buf.append("</tbody></table>\n");

		return buf.toString();

	}



	public Integer getNumberOfColumns() {
		return numberOfColumns;
	}

}
