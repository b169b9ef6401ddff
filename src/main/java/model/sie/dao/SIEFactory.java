package model.sie.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import tasks.sienet.baselogic.DadosInscricoes;

/**
 * The enrolment of students in evaluation seasons (exam seasons).
 */
public interface SIEFactory {

	/**
	 * The rules of enrolment in the season (cdGruAva, cdAvalia) of the school year that the units
	 * chosen break, one for each unit and rule; empty when the enrolment passes.
	 */
	ArrayList<RegrasInscricaoExamesData> processarInscricoesExame(String cdLectivo, Integer cdCurso, Long cdAluno, Integer cdGruAva,
			Integer cdAvalia, ArrayList<DadosInscricoes> inscricoes) throws SQLException;
}
