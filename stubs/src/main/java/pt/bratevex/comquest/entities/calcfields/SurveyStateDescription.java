/*
 * Stand-in for the maker's survey product (ComQuest): a grid column naming the state of a
 * survey's instance (1 not started, 2 being filled in, 3 submitted) in the user's language.
 */
package pt.bratevex.comquest.entities.calcfields;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;

public class SurveyStateDescription extends AbstractCalcField {

	private static final String[][]	STATES	= { { "Por preencher", "Em preenchimento", "Submetido" },
			{ "Not started", "In progress", "Submitted" } };

	private final String			language;

	private final String			attribute;

	public SurveyStateDescription(String language, String attribute) {
		this.language = language;
		this.attribute = attribute;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		String state = getAttributeAsString(record, attribute);
		int i = state == null ? 0 : Integer.parseInt(state);
		return i < 1 || i > 3 ? state : STATES["en".equalsIgnoreCase(language) ? 1 : 0][i - 1];
	}
}
