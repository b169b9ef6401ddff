/*
 * Stand-in for the maker's newer framework (DIF): a grid column showing a number attribute in a
 * java.text.DecimalFormat pattern.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

import java.text.DecimalFormat;

public class NumericFormater extends AbstractCalcField {

	private final String attribute;

	private final String pattern;

	public NumericFormater(String attribute, String pattern) {
		this.attribute = attribute;
		this.pattern = pattern;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		Object value = getAttribute(record, attribute);
		return value == null ? null : new DecimalFormat(pattern).format(value instanceof Number ? value : Double.valueOf(value.toString()));
	}
}
