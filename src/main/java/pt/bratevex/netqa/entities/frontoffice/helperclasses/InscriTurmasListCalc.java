/*
 * Builds a grid cell listing the non-blank class codes of an Inscri record. The codes are read by
 * attribute name from eight fixed fields in a set order and joined with commas.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.ArrayList;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.siges.model.data.cse.Inscri;
import pt.bratevex.utils.common.CollectionUtils;
import pt.bratevex.utils.common.StringUtils;

public class InscriTurmasListCalc extends AbstractCalcField {

	@Override
	public String getOrderByField() {

		return null;
	}

	@Override
	public String getValue(Object record,String calcFieldID) {

		Inscri inscri = (Inscri) record;

		ArrayList<String> campos = new ArrayList<String>();

		campos.add("codeTurmaT");
		campos.add("codeTurmaTp");
		campos.add("codeTurmaP");
		campos.add("codeTurmaC");
		campos.add("codeTurmaS");
		campos.add("codeTurmaE");
		campos.add("codeTurmaO");
		campos.add("codeTurmaL");

		ArrayList<String> lista = new ArrayList<String>();
		String valor = "";
		// The order of the names above sets the order of the output, and blank values are skipped.
		// For example, a record with only codeTurmaT and codeTurmaP set yields just those two
		// values, comma-joined.
		for (String campoTurma : campos) {
			valor = inscri.getAttributeAsString(campoTurma);
			if (StringUtils.isNotBlank(valor))
				lista.add(inscri.getAttributeAsString(campoTurma));
		}

		return CollectionUtils.listToCommaSeparatedString(lista);
	}
}
