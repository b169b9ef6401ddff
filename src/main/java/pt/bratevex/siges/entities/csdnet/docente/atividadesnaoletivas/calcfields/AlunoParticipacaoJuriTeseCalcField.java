package pt.bratevex.siges.entities.csdnet.docente.atividadesnaoletivas.calcfields;

import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.model.data.csd.JuriTese;

/**
 * Grid columns of a thesis jury (a JuriTese): "avaliado", the student examined (the institution's
 * student, codeTipo 'I', by name; else the external student and course), and "tipoCalc", whether
 * the thesis is internal or external.
 */
public class AlunoParticipacaoJuriTeseCalcField extends AbstractCalcField {

	/** The SIGES model (the student is read through the jury's relation). */
	public AlunoParticipacaoJuriTeseCalcField(ISIGESInstance siges) {
	}

	/**
	 * Neither column gives a field to order by.
	 */
	@Override
	public String getOrderByField() {
		return null;
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		JuriTese juri = (JuriTese) record;
		// Any other code, null included, counts as external.
		boolean interno = "I".equals(juri.getCodeTipo());
		if ("tipoCalc".equals(calcFieldID)) {
			return interno ? "Interno" : "Externo";
		}
		if (interno) {
			// Every id other than "tipoCalc" gets the student. An internal jury with no student
			// gives null, not an empty text.
			return juri.getAlunos() == null ? null : juri.getAlunos().getIndividuo().getNameCompleto();
		}
		// The bracketed course is left out when there is none.
		return juri.getAlunoExterno() + (juri.getCursoExterno() == null ? "" : " (" + juri.getCursoExterno() + ")");
	}
}
