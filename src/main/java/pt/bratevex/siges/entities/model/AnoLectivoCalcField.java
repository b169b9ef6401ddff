/*
 * Grid column that turns the school-year code held in a named record attribute into its
 * description through a stored procedure, sorting by the raw code.
 */
package pt.bratevex.siges.entities.model;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.storedprocs.SIGESStoredProcedures;

/**
 * A grid column showing a school year's code as its description ("2019/2020").
 */
public class AnoLectivoCalcField extends AbstractCalcField {

	/**
	 * The name of the record attribute that holds the code. It is also the sort field.
	 */
	private final String	attribute;

	public AnoLectivoCalcField(String attribute) {
		this.attribute = attribute;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		try {
			return SIGESStoredProcedures.getAnoLectivoDescription(getAttributeAsString(record, attribute));
		} catch (SIGESException e) {
			// The checked SIGESException is wrapped because getValue cannot declare it.
			throw new IllegalStateException(e);
		}
	}
}
