/*
 * Renders a grid column for an Inscri record as its status description, followed by a
 * right-floated positive icon when the status code equals 2. Sorting on the column uses the status
 * description field.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.siges.model.data.cse.Inscri;

public class InscriSituacaoCalc extends AbstractCalcField {

	@Override
	public String getOrderByField() {

		return Inscri.FK().tableStatus().DESCSTATUS();
	}

	@Override
	public String getValue(Object record,String calcFieldID) {

		Inscri inscri = (Inscri) record;

		StringBuilder sb = new StringBuilder();

		boolean aprovada = (inscri.getTableStatus().getCodeStatus() == 2);
		sb.append(inscri.getTableStatus().getDescStatus() + (aprovada ? "<img width=\"20\" class=\"floatRight leftPad5 valign\" src=\"img/positive.png\">" : ""));

		return sb.toString();
	}
}
