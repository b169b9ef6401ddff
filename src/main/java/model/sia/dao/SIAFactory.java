package model.sia.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import model.cse.dao.PeriodoData;
import tasks.sianet.data.SessionInscricao;
import tasks.sianet.data.SessionMatricula;

/**
 * The online enrolment (SIA): the enrolment in progress of a student, its processing and its
 * validation.
 */
public interface SIAFactory {

	/** The student's newest online enrolment in the course (its record, not its units); null when none. */
	SessionMatricula getMatricula(Integer cdCurso, Long cdAluno) throws SQLException;

	/** The units of the enrolment, as they are in the database. */
	ArrayList<SessionInscricao> getInscricoes(String cdLectivo, Long cdMatricula) throws SQLException;

	/** The student type of each period of the enrolment. */
	HashMap<String, String> getTiposAluno(String cdLectivo, Long cdMatricula) throws SQLException;

	/** The single class of each period of the enrolment (the first in order of preference). */
	HashMap<String, String> getTurmasUnicas(String cdLectivo, Long cdMatricula) throws SQLException;

	/** The periods of the school year in which the plan and branch have units (CdDuracaoCalc their name). */
	ArrayList<PeriodoData> getPeriodosPlano(String cdLectivo, Integer cdCurso, Integer cdPlano, Integer cdRamo) throws SQLException;

	/** The units ("unit_period") that the single classes of the course give in the school year. */
	ArrayList<String> getDisciplinasTurmaUnica(String cdLectivo, Long cdCurso, ArrayList<String> turmasUnicas) throws SQLException;

	/**
	 * Applies the student's choices to the enrolment and validates it (SIA_OPTICO.P_MANU_SIA.PROCESSAR_INSCRICAO).
	 * The units go as "unit,period,type,year,plan,branch" (to insert) or "unit,period"; the
	 * student types and single classes as "period:value" (to insert) or "period" (to delete),
	 * separated by ';'; the ordered classes as "period;class;priority" separated by '^'; the
	 * record as "plan;branch;year;cycle;access class;regime;study regime;grant". The observations,
	 * the origin and the definitive flag are kept by no table of this model.
	 */
	ProcessarInscricaoData processarInscricao(String cdLectivo, int cdMatricula, int tentativa, ArrayList<String> inscrever,
			ArrayList<String> eliminar, ArrayList<String> cancelar, ArrayList<String> anular, String tipoAlunoIns, String tipoAlunoDel,
			String turmasUnicasIns, String turmasUnicasOrd, String turmasUnicasDel, String historico, String observacoes,
			boolean criarTentativa, String origem, boolean definitiva) throws SQLException;

	/** Whether a unit of the period's enrolment lacks its precedences. */
	boolean getRegrasPrecedenciasInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano, Integer cdRamo, Long cdAluno)
			throws SQLException;

	/** Whether an option unit of the period's enrolment lacks the precedences of the plan's unit it is an option of. */
	boolean hasRegrasPrecedenciasOpcaoInvalidas(String cdLectivo, String cdDuracao, Integer cdCurso, Integer cdPlano, Integer cdRamo,
			Long cdAluno) throws SQLException;

	/**
	 * The validation of the period's enrolment (SIA_OPTICO.P_MANU_SIA.VALIDAR_INSCRICAO):
	 * "AANT=x;RAMO=x;PDISC=x;PANOS=x;PREC=x[;R<item>=S|N...][|unit_course-plan-branch_rules;...]",
	 * x being C when met.
	 */
	String validarInscricao(String cdLectivo, Long nrMatricula, String cdDuracao, Integer cdCurso, Long cdAluno, boolean fazerContagem,
			boolean validaTudo, boolean incluirPreInscricao) throws SQLException;

	/** The document to print of the enrolment of that id (its content read), or null. */
	DocumentosImprimirData getDocumentosImprimirByMatriculaCDLectivoId(String cdLectivo, Long cdMatricula, String id) throws SQLException;

	/**
	 * The document's cdMatricula is a String that must hold a number. The Oracle implementation
	 * parses it with Long.valueOf, and null or non-numeric text throws NumberFormatException.
	 */
	void insertDocumentosImprimir(DocumentosImprimirData documento) throws SQLException;

	/** Replaces the content of the document. */
	void updateDocumentosImprimir(DocumentosImprimirData documento) throws SQLException;

	/** Removes the requirement from the prerequisites of the enrolment. */
	void deletePreRequisitoMatricula(String cdLectivo, Long cdMatricula, String requirementId) throws SQLException;
}
