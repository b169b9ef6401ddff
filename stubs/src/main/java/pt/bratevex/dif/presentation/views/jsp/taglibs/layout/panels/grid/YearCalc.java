/*
 * Stand-in for the maker's newer framework (DIF): a grid column showing the year of a date
 * attribute.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

import java.util.Calendar;
import java.util.Date;

public class YearCalc extends AbstractCalcField {

	private final String attribute;

	public YearCalc(String attribute) {
		this.attribute = attribute;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		Object value = getAttribute(record, attribute);
		if (!(value instanceof Date)) {
			return value == null ? null : value.toString();
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime((Date) value);
		return String.valueOf(calendar.get(Calendar.YEAR));
	}
}
