/*
 * Stand-in for the maker's newer framework (DIF): a grid column showing one text when an
 * attribute has the given value, another otherwise.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

public class Checked2 extends AbstractCalcField {

	private final String attribute, trueValue, yes, no;

	public Checked2(String attribute, String trueValue, String yes, String no) {
		this.attribute = attribute;
		this.trueValue = trueValue;
		this.yes = yes;
		this.no = no;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		return trueValue.equals(getAttributeAsString(record, attribute)) ? yes : no;
	}
}
