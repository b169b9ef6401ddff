/*
 * Accumulates HTML table rows of labelled values, then wraps them in an outer table with an
 * optional footnote list. Callers bracket cells between startLine and endLine. Title and table
 * items close the open row, write their own cell and reopen a row, so the caller must keep each
 * call sequence balanced. getGeneratedContent can be called at any point and does not reset the
 * buffer.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.ArrayList;
import java.util.List;

import pt.bratevex.utils.common.StringUtils;

public class FieldsGenerator {

	/**
	 * Row and cell markup in call order; the outer table tags are added only on output.
	 */
	private StringBuffer	 buf	 = new StringBuffer();
	private String		 flagOFFRepresentation;
	private String		 flagONRepresentation;
	private List<String>	footnotes	= new ArrayList<String>();

	

	public FieldsGenerator(String flagONRepresentation,
			String flagOFFRepresentation) {
		this.flagONRepresentation = flagONRepresentation;
		this.flagOFFRepresentation = flagOFFRepresentation;
	}



	public void addAreaTitleItem(String title) {
		addAreaTitleItem(title, 1);
	}



	public void addAreaTitleItem(String title, Integer colSpan) {

		endLine();
		buf.append("<td colspan=\"" + colSpan + "\"><h4>" + title
		        + "</h4></td>\n");
		startLine();
	}



	public void addFlagField(String label, Character value) {

		addFlagField(label, StringUtils.toStringOrNull(value));

	}



	/**
	 * Only the exact string "S" counts as on; null or any other value shows the off text.
	 */
	public void addFlagField(String label, String value) {

		addItem(label, "S".equals(value) ? flagONRepresentation
		        : flagOFFRepresentation, null);

	}



	public void addFootnote(String footnote) {
		footnotes.add(footnote);
	}



	public void addFootnote(String index, String footnote) {
		footnotes.add("<sup>" + index + "</sup>" + footnote);
	}



	public void addItem(String label, Object value, Object nullValue) {
		addItem(label, value, nullValue, 1);
	}



	/**
	 * The value falls back to nullValue and then to an empty string; for example, a null value
	 * with nullValue "-" gives <dd>-</dd>. Label and value are inserted as given, without
	 * escaping.
	 */
	public void addItem(String label, Object value, Object nullValue,
			Integer colSpan) {

		buf.append("<td colspan=\""
		        + colSpan
		        + "\"><dl><dt class=\"themecolor01\">"
		        + label
		        + ":</dt><dd>"
		        + StringUtils.nvl(StringUtils.toStringOrNull(value),
		                StringUtils.nvl(StringUtils.toStringOrNull(nullValue),
		                        "")) + "</dd></dl></td>\n");

	}



	public void addTable(FieldsGeneratorInnerTable horasTable, Integer colSpan) {

		endLine();
		buf.append("<td colspan=\"" + colSpan + "\">"
		        + horasTable.getGeneratedContent() + "</td>\n");
		startLine();
	}



	public void endLine() {

		buf.append("</tr>");
	}



	public String getGeneratedContent() {

		StringBuffer result = new StringBuffer();

		result
		        .append("<table width=\"100%\" class=\"detaillist\" style=\"max-width:800px;\" class=\"borderNone\"><tbody>\n");

		result.append(buf.toString());

		result.append("</tbody></table>\n");

		// The footnote block is emitted only when at least one footnote was added.
		if (!footnotes.isEmpty()) {
			result.append("<div class=\"footnote\"><ul>\n");

			for (String footnote : footnotes)
				result.append("<li>" + footnote + "</li>");

			result.append("</ul></div>\n");
		}

		return result.toString();
	}



	public void startLine() {

		buf.append("<tr>");
	}

}
