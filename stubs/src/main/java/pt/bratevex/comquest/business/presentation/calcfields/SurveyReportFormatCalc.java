/*
 * Stand-in for the maker's survey product (ComQuest): a grid column naming the format of a
 * report's document from its output format (PDF, XLS, ...).
 */
package pt.bratevex.comquest.business.presentation.calcfields;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;

public class SurveyReportFormatCalc extends AbstractCalcField {

	private final String attribute;

	public SurveyReportFormatCalc(String attribute) {
		this.attribute = attribute;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		String format = getAttributeAsString(record, attribute);
		return format == null ? null : format.toUpperCase().contains("PDF") ? "PDF"
				: format.toUpperCase().contains("XLS") ? "Excel" : format.toUpperCase();
	}
}
