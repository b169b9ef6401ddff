/*
 * Stand-in for the maker's older task framework: the data of a table that the tag libraries draw:
 * its headers (column id, message id of the title, whether it sorts), its rows (id, attributes,
 * columns), the rows below them (a separator: one text in one column) and the number of pages,
 * kept as the XML that toXML gives the controller; a DataTableStyle adds cssClass and colspan:
 * <Datatable totalPages><Header id messageId sortable/>...
 *   <Row id ...><Column id delete|link linkParams>text</Column>...</Row>...
 *   <BottomSeparator id><Column id>text</Column></BottomSeparator>...</Datatable>
 */
package tasks.taglibs.transferobjects.datatable;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Datatable {

	private final Element table;

	private Element row;

	public Datatable() {
		try {
			table = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Datatable");
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setTotalPages(int totalPages) {
		table.setAttribute("totalPages", String.valueOf(totalPages));
	}

	public void addHeader(String id, boolean sortable) {
		addHeader(id, null, sortable);
	}

	public void addHeader(String id, Integer messageId, boolean sortable) {
		Element header = add(table, "Header", id);
		if (messageId != null) {
			header.setAttribute("messageId", messageId.toString());
		}
		header.setAttribute("sortable", String.valueOf(sortable));
	}

	public void addHeader(String id, Integer messageId, boolean sortable, DataTableStyle style) {
		addHeader(id, messageId, sortable);
		style.applyTo((Element) table.getLastChild());
	}

	public void startRow(String id) {
		row = add(table, "Row", id);
	}

	public void addAttributeToRow(String name, String value) {
		currentRow().setAttribute(name, value);
	}

	public void addDeleteColumn(String id) {
		add(currentRow(), "Column", id).setAttribute("delete", "true");
	}

	public void addColumn(String id, boolean link, String value, String linkParams) {
		Element column = add(currentRow(), "Column", id);
		column.setAttribute("link", String.valueOf(link));
		if (linkParams != null) {
			column.setAttribute("linkParams", linkParams);
		}
		column.setTextContent(value);
	}

	public void addColumn(String id, boolean link, String value, String linkParams, DataTableStyle style) {
		addColumn(id, link, value, linkParams);
		style.applyTo((Element) currentRow().getLastChild());
	}

	public void addBottomSeparator(String id, String columnId, String text) {
		add(add(table, "BottomSeparator", id), "Column", columnId).setTextContent(text);
	}

	public void addBottomSeparator(String id, String columnId, String text, DataTableStyle style) {
		addBottomSeparator(id, columnId, text);
		style.applyTo((Element) table.getLastChild().getFirstChild());
	}

	public Element toXML(Document doc) {
		return (Element) doc.importNode(table, true);
	}

	private Element currentRow() {
		if (row == null) {
			throw new IllegalStateException("No row started");
		}
		return row;
	}

	private static Element add(Element parent, String name, String id) {
		Element element = (Element) parent.appendChild(parent.getOwnerDocument().createElement(name));
		element.setAttribute("id", id);
		return element;
	}
}
