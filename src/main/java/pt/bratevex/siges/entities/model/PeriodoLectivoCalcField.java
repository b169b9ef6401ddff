/*
 * Grid column that turns the period code held in a named record attribute into its name through a
 * stored procedure. The column sorts on that same attribute, so rows order by code rather than by
 * the displayed name.
 */
package pt.bratevex.siges.entities.model;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.siges.model.storedprocs.SIGESStoredProcedures;

/**
 * A grid column showing a period's code as its name ("1.º Semestre").
 */
public class PeriodoLectivoCalcField extends AbstractCalcField {

	private final String	attribute;

	public PeriodoLectivoCalcField(String attribute) {
		this.attribute = attribute;
	}

	@Override
	public String getOrderByField() {
		return attribute;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		// The attribute is read as a string and passed straight to the stored procedure.
		return SIGESStoredProcedures.getDescricaoPeriodo(getAttributeAsString(record, attribute));
	}
}
