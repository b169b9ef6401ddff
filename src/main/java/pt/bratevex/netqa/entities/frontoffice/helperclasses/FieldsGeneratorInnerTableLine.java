/*
 * One inner table row: a styled title cell followed by one cell per column value, in the order
 * given.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pt.bratevex.utils.common.StringUtils;

public class FieldsGeneratorInnerTableLine extends
		AbstractFieldsGeneratorInnerTableItem {

	private List<String>				items	= new ArrayList<String>();
	private FieldsGeneratorInnerTable	table;
	private String						title;

	

	public FieldsGeneratorInnerTableLine(FieldsGeneratorInnerTable table,
			String title, String... columnValues) {
		this.title = title;
		this.table = table;
		// An empty values array leaves the list empty, which gives a row with only the title cell.
		if (columnValues.length > 0) {
			items.addAll(Arrays.asList(columnValues));
		}
	}



	@Override
	protected String getGeneratedContent() {
		StringBuffer buf = new StringBuffer();

		buf.append("<td class=\"themecolor01 rightPad20\">" + title + "</td>");
		for (String item : items) {
			// Null values render as empty cells; values are inserted as given, without escaping.
			buf.append("<td>" + StringUtils.nvl(item, "") + "</td>");
		}

		return buf.toString();
	}



	public List<String> getItems() {
		return items;
	}



	public String getTitle() {
		return title;
	}

}
