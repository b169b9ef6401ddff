/*
 * Stand-in for the maker's newer framework (DIF): a grid column showing the label of an
 * attribute's value (the value itself when it has none).
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

import java.util.Map;

public class Decode extends AbstractCalcField {

	private final String attribute;

	private final Map<String, String> labels;

	public Decode(String attribute, Map<String, String> labels) {
		this.attribute = attribute;
		this.labels = labels;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		String value = getAttributeAsString(record, attribute);
		return labels.containsKey(value) ? labels.get(value) : value;
	}
}
