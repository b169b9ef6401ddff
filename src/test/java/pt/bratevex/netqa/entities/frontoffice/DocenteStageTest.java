/*
 * Checks the teacher page as a back-office user. It seeds the teacher's name and mother tongue,
 * three CV rows and one stored CV body, and a one-lesson timetable slot. It then checks the page
 * markup, the CV document body, the timetable AJAX events and the redirect for an unknown teacher
 * code.
 */
package pt.bratevex.netqa.entities.frontoffice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

class DocenteStageTest {

	private final Host browser = new Host();

	@Test
	void showsTheTeacherWithCVsAndTimetable() throws Exception {
		NetQAUsers.load();
		String year = NetQAUsers.loadRegencies();
		Db.oracle("MERGE INTO SIGES.T_IDIOMAS_DIC (CD_IDIOMA, SIGLA, IDIOMA) KEY (CD_IDIOMA) VALUES (9260, 'PT', 'Português')");
		// The mother tongue comes through CD_IDIOMA_MATERNO 9260, whose description the page must
		// show.
		Db.oracle("MERGE INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO, CD_IDIOMA_MATERNO) KEY (ID_INDIVIDUO) VALUES (9260, 'Rui Docente', 9260)");
		Db.oracle("UPDATE CSP.T_FUNCIONARIOS SET ID_INDIVIDUO = 9260 WHERE CD_FUNCIONARIO = 9203");
		Db.oracle("MERGE INTO WEB_CSD.T_CURRICULUM_MODELOS (ID, DESCRICAO) KEY (ID) VALUES (9260, 'Europass')");
		Db.oracle("DELETE FROM WEB_CSD.T_CURRICULUM_DOC WHERE CD_FUNCIONARIO = 9203");
		// Three CVs of staff member 9203 in model 9260. The fourth column points at a document,
		// and it is NULL for 9263. The assertions below expect the newer 9262 to be linked before
		// the older 9261.
		Db.oracle("INSERT INTO WEB_CSD.T_CURRICULUM_DOC VALUES (9261, 9203, 9260, 9261, DATE '2025-01-10'), (9262, 9203, 9260, 9262, DATE '2026-01-10'),"
				+ " (9263, 9203, 9260, NULL, DATE '2026-02-10')");
		Db.postgresql("DELETE FROM dif_document WHERE document_id = 9261");
		// Only 9261 has a stored body, and it is the only document fetched.
		Db.postgresql("INSERT INTO dif_document VALUES (9261, 'cv.txt', 'text/plain', 'CV 2025'::bytea)");
		Db.oracle("MERGE INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) KEY (CD_DISCIP) VALUES (9251, 'Métodos Quantitativos')");
		Db.oracle("MERGE INTO CSE.T_TBDURACAO (CD_DURACAO, DS_DURACAO) KEY (CD_DURACAO) VALUES ('1', '1º Semestre')");
		Db.oracle("DELETE FROM CSH.T_CONFIGURACAO_HORARIO WHERE CAMPO_REFERENCIA = 9260");
		Db.oracle("DELETE FROM CSH.T_HORARIO_REFERENCIA WHERE CAMPO_REFERENCIA = 9260");
		Db.oracle("DELETE FROM CSH.T_DETALHE_HORARIO_REF WHERE CAMPO_REFERENCIA = 9260");
		// Weekday 6 with a start of 840 minutes, which the events answer must show as 14:00 (840 /
		// 60 = 14). The lesson lasts 60 minutes.
		Db.oracle("INSERT INTO CSH.T_CONFIGURACAO_HORARIO (CAMPO_REFERENCIA, CD_INSTITUICAO, CD_LECTIVO, DIA_SEMANA, HORA_INICIO) VALUES (9260, 9260, ?, 6, 840)", year);
		Db.oracle("INSERT INTO CSH.T_HORARIO_REFERENCIA (CAMPO_REFERENCIA, NR_AULA, DURACAO_AULA) VALUES (9260, 1, 60)");
		Db.oracle("INSERT INTO CSH.T_DETALHE_HORARIO_REF (CAMPO_REFERENCIA, NR_DETALHE, CD_LECTIVO, CD_PERIODO, CD_DISCIP, CD_TURMA, CD_DOCENTE, NR_AULA)"
				+ " VALUES (9260, 1, ?, 1, 9251, 'P2', 9203, 1)", year);

		// The back-office user gets the editable description (a textarea) on the teacher page.
		NetQAUsers.signIn(browser, NetQAUsers.BO);
		String page = browser.get("/page", "stage", "DocenteStage", "codeFuncionario", "9203");
		assertTrue(page.contains("Rui Docente") && page.contains("Português") && page.contains("<textarea"), page);
		assertTrue(page.indexOf("document?docID=9262") < page.indexOf("document?docID=9261") && page.contains("Europass"), page);
		assertEquals("CV 2025", browser.get("/document", "docID", "9261"));
		String events = browser.get("/page", "stage", "DocenteStage", "codeFuncionario", "9203", "ajax", "horarioDocente");
		assertTrue(events.contains("\"title\":\" [1º Semestre]<br/>Métodos Quantitativos (P2)<br/>\"") && events.contains(" 14:00:00\",\"end\":"), events);
		// An unknown teacher code redirects to the teachers list instead of rendering a page.
		HttpResponse<String> unknown = browser.send("/page", "stage", "DocenteStage", "codeFuncionario", "9299");
		assertTrue(unknown.headers().firstValue("Location").get().endsWith("stage=DocentesStage"));
	}
}
