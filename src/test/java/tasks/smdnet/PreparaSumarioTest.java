/*
 * Tests stage 1 of the SUMARIOS task, which prepares the summary form of a lesson for the
 * signed-in teacher. The setup loads two teacher logins and a two-day summary deadline in
 * PostgreSQL. In Oracle it adds the institution, two timetable cells, three rooms, two lesson
 * types, the unit, two summaries, teaching history, teacher data, four lessons and three class
 * enrolments. Each test asks for the form of a cell-9101 lesson by date and occurrence number. It
 * then checks the lesson's data, the computed deadline or the refusal.
 */
package tasks.smdnet;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/** The form of a lesson's summary: cell 9101 (Mondays 09:00) of institution 9101, lessons of unit 9101 class TP1. */
class PreparaSumarioTest {

	private final Host browser = new Host();

	@BeforeAll
	static void load() throws Exception {
		// cd_funcionario links each login to a teacher code: 9101 teaches the TP1 lessons, and
		// 9102 teaches none of them.
		Db.postgresql("DELETE FROM dif_user WHERE user_id IN (9191, 9192); DELETE FROM dif_user_detail WHERE user_id IN (9191, 9192);"
				+ " DELETE FROM dif_configuration WHERE config_id = 'siges' AND section_id = 'CSD';"
				+ " INSERT INTO dif_user (user_id, login, name, password) VALUES (9191, 'test-docente', 'Ana', 'pw'), (9192, 'test-docente2', 'Rui', 'pw');"
				+ " INSERT INTO dif_user_detail (user_id, detail_key, detail_value) VALUES (9191, 'cd_funcionario', '9101'), (9192, 'cd_funcionario', '9102');"
				+ " INSERT INTO dif_configuration (config_id, section_id, config_key, config_value) VALUES ('siges', 'CSD', 'diasLancamentoSum', '2')");
		for (String table : new String[] { "CSH.T_DETALHE_AULA WHERE CD_DISCIP = 9101", "CSH.T_CONFIGURACAO_HORARIO WHERE CAMPO_REFERENCIA IN (9101, 9102)",
				"CSH.T_TBSALAS WHERE CD_SALA IN (9101, 9102, 9103)", "CSH.T_TBTIPO_AULA WHERE CD_TIPO_AULA IN ('TP', 'T')",
				"CSD.T_SUMARIOS WHERE CD_SUMARIO IN (9101, 9102)", "CSD.T_HISTORICO_DOCENTE WHERE CD_DOCENTE IN (9101, 9102)",
				"CSP.T_FUNCIONARIOS WHERE CD_FUNCIONARIO = 9101", "SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO = 9101",
				"SIGES.T_TBINSTITUIC WHERE CD_INSTITUIC = 9101", "CSE.T_TBDISCIP WHERE CD_DISCIP = 9101", "CSE.T_INSCRI WHERE CD_DISCIP = 9101" }) {
			Db.oracle("DELETE FROM " + table);
		}
		Db.oracle("INSERT INTO SIGES.T_TBINSTITUIC (CD_INSTITUIC, DS_INSTITUIC) VALUES (9101, 'Escola de teste')");
		// Start times are minutes from midnight, so 540 is 09:00 and 600 is 10:00; both cells fall
		// on day of week 2.
		Db.oracle("INSERT INTO CSH.T_CONFIGURACAO_HORARIO (CAMPO_REFERENCIA, CD_INSTITUICAO, CD_LECTIVO, DIA_SEMANA, HORA_INICIO) VALUES (9101, 9101, '201920', 2, 540), (9102, 9101, '201920', 2, 600)");
		Db.oracle("INSERT INTO CSH.T_TBSALAS (CD_SALA, DS_SALA, CD_INSTITUICAO, CD_ACTIVA) VALUES (9101, 'Sala A', 9101, 'S'), (9102, 'Sala B', 9101, 'S'), (9103, 'Sala C', 9101, 'S')");
		Db.oracle("INSERT INTO CSH.T_TBTIPO_AULA (CD_TIPO_AULA, DS_TIPO_AULA) VALUES ('TP', 'Teorico-pratica'), ('T', 'Teorica')");
		Db.oracle("INSERT INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) VALUES (9101, 'Analise')");
		// Summary 9101 has state 1 and no deadline; summary 9102 has state 0 and a 20-10-2019
		// deadline, the one the pending-summary test expects.
		Db.oracle("INSERT INTO CSD.T_SUMARIOS (CD_SUMARIO, CD_TIPO_AULA, CD_ESTADO, DT_LIMITE_LANC) VALUES (9101, 'T', 1, NULL), (9102, 'T', 0, DATE '2019-10-20')");
		Db.oracle("INSERT INTO CSD.T_HISTORICO_DOCENTE (CD_DOCENTE, CD_LECTIVO) VALUES (9101, '201920'), (9102, '201920')");
		Db.oracle("INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) VALUES (9101, 'Ana Docente')");
		Db.oracle("INSERT INTO CSP.T_FUNCIONARIOS (CD_FUNCIONARIO, ID_INDIVIDUO, DS_TITULO) VALUES (9101, 9101, 'Prof.')");
		// The placeholders are, in order: class, teacher, cell, date, occurrence number, room,
		// duration in minutes and summary.
		String aula = "INSERT INTO CSH.T_DETALHE_AULA (CD_INSTITUICAO, CD_LECTIVO, CD_PERIODO, CD_DISCIP, CD_TURMA, CD_DOCENTE,"
				+ " CAMPO_REFERENCIA, DT_OCUPACAO, NR_OCUPACAO, NR_DETALHE, CD_SALA, DURACAO, CD_SUMARIO)"
				+ " VALUES (9101, '201920', 'S1', 9101, ?, ?, ?, TO_DATE(?, 'DD-MM-YYYY'), ?, 1, ?, ?, ?)";
		// Lesson 1 has no summary, lesson 2 points to pending summary 9102, and lesson 3 points to
		// 9101.
		Db.oracle(aula, "TP1", 9101, 9101, "30-09-2019", 1, 9101, 90, null);
		Db.oracle(aula, "TP1", 9101, 9101, "07-10-2019", 2, 9101, 90, 9102);
		Db.oracle(aula, "TP1", 9101, 9101, "14-10-2019", 3, 9101, 90, 9101);
		// The test expects only rooms A and B free on 07-10; this lesson holds room C from 10:00
		// to 11:00, overlapping lesson 2's 09:00 to 10:30.
		Db.oracle(aula, "T1", 9102, 9102, "07-10-2019", 4, 9103, 60, null);
		// Two students are in class TP1 and one in TP2, so totalAlunos for a TP1 lesson is 2.
		Db.oracle("INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_TURMA_TP) VALUES"
				+ " ('201920', 'S1', 9101, 9101, 9101, 'TP1'), ('201920', 'S1', 9101, 9102, 9101, 'TP1'), ('201920', 'S1', 9101, 9103, 9101, 'TP2')");
	}

	/**
	 * Asks stage 1 for cell 9101 on the given date and occurrence with detail 1, and asks for the
	 * lesson number to be computed.
	 */
	private String form(String login, String dtOcupacao, String nrOcupacao) throws Exception {
		return browser.get("/DIFTasks", "_SR_", "SUMARIOS", "_ST_", "1", "_US_", login, "_PW_", "pw", "campoReferencia", "9101",
				"dtOcupacao", dtOcupacao, "nrOcupacao", nrOcupacao, "nrDetalhe", "1", "CALC_NUM_AULA", "S");
	}

	/** A lesson with a pending summary: the summary's type of lesson and deadline. */
	@Test
	void theTeacherOfTheLessonGetsItsForm() throws Exception {
		String answer = form("test-docente", "07-10-2019", "2");
		assertTrue(answer.contains("<L cdDiscip=\"9101\" cdSala=\"9101\" cdSumario=\"9102\" cdTurma=\"TP1\" dsDiscip=\"Analise\" dsSala=\"Sala A\""
				+ " dtOcupacao=\"07-10-2019\" horaInicio=\"09:00\" nrDetalhe=\"1\" nrOcupacao=\"2\" totalAlunos=\"2\"/>"), answer);
		// horaFim 10:30 is the 09:00 start plus the 90-minute duration; numAula 2 because this is
		// the second TP1 lesson.
		assertTrue(answer.contains("descTipoAula=\"Teorica\" diaSemana=\"2\" dsEstado=\"Pendente\" dtLimite=\"20-10-2019 00:00\""
				+ " dtOcupacao=\"07-10-2019\" hasDataLimite=\"true\" horaFim=\"10:30\" horaInicio=\"09:00\" nrDetalhe=\"1\" numAula=\"2\""
				+ " tipoAula=\"T\"/>"), answer);
		assertTrue(answer.contains("<Docente><L cdDocente=\"9101\" nome=\"Ana Docente\" titulo=\"Prof.\"/></Docente>"), answer);
		assertTrue(answer.contains("<SalasDisponiveis><L cdSala=\"9101\" dsSala=\"Sala A\"/><L cdSala=\"9102\" dsSala=\"Sala B\"/></SalasDisponiveis>"), answer);
		assertTrue(answer.contains("<duracao>90</duracao>") && answer.contains("<salaSelected>9101</salaSelected>")
				&& answer.contains("<hasFuc>false</hasFuc>"), answer);
		assertFalse(answer.contains("<Error"), answer);
	}

	/** With no summary: the type of the class and the deadline of the settings, two days after the lesson's end. */
	@Test
	void aLessonWithNoSummaryHasItsClassTypeAndTheSettingsDeadline() throws Exception {
		String answer = form("test-docente", "30-09-2019", "1");
		// The lesson ends 30-09-2019 at 10:30, and diasLancamentoSum adds 2 days, giving
		// 02-10-2019 10:30; the type TP matches class TP1.
		assertTrue(answer.contains("descTipoAula=\"Teorico-pratica\" diaSemana=\"2\" dsEstado=\"Pendente\" dtLimite=\"02-10-2019 10:30\""), answer);
		assertTrue(answer.contains("numAula=\"1\" tipoAula=\"TP\"/>"), answer);
	}

	@Test
	void anotherTeacherIsRefused() throws Exception {
		assertTrue(form("test-docente2", "07-10-2019", "2").contains("<Error>O docente so pode lancar sumarios que leccione.</Error>"));
	}

	@Test
	void aClosedSummaryIsRefused() throws Exception {
		// Lesson 3 carries summary 9101 with state 1, and the form refuses it as inconsistent.
		assertTrue(form("test-docente", "14-10-2019", "3").contains("<Error>Dados inconsistentes."));
	}
}
