/*
 * Stand-in for the maker's older task framework: the options of a select box, written by toXML as
 * <SelectInputValues><Option value>label</Option>...</SelectInputValues>.
 */
package tasks.taglibs.transferobjects;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SelectInputValues {

	private final ArrayList<String[]> options = new ArrayList<String[]>();

	public void add(String value, String label) {
		options.add(new String[] { value, label });
	}

	public Element toXML(Document doc) {
		Element select = doc.createElement("SelectInputValues");
		for (String[] option : options) {
			Element element = (Element) select.appendChild(doc.createElement("Option"));
			element.setAttribute("value", option[0]);
			element.setTextContent(option[1]);
		}
		return select;
	}
}
