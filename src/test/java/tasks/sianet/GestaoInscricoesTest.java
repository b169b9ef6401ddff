/*
 * Drives the online enrolment service INSCRICOES at stage 3, plus its AJAX loaders. Each test
 * starts from the Oracle rows reset in load and from the PostgreSQL user that maps login
 * test-aluno-sia to student and course 9501. The tests post plan, branch, year and chosen units.
 * They then read back the pre-enrolled units through units(), the attempt counter, the plan stored
 * for the registration and the grant document. Requests go either through page(), which logs in
 * anew each time, or through one Host kept for a whole test.
 */
package tasks.sianet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/**
 * The online enrolment of student 9501 (course 9501, registration 9501 of 209596, plan 1, year 1,
 * unit 95011 in S1). Plan 1 has units 95011 and 95012 (6 ECTS), plan 2 unit 95013; course 9502, of the
 * same institution, has plan 1 with branch 1.
 */
class GestaoInscricoesTest {

	/**
	 * Every request starts with these pairs, so the service, its stage and the login come first
	 * and each test's own pairs are appended after them.
	 */
	private static final String[] USER = { "_SR_", "INSCRICOES", "_ST_", "3", "_US_", "test-aluno-sia", "_PW_", "pw" };

	@BeforeEach
	void load() throws Exception {
		// Several statements share one string, separated by semicolons. The details cd_aluno and
		// cd_curso tie the login to student 9501 of course 9501.
		Db.postgresql("DELETE FROM dif_user WHERE user_id = 9501; DELETE FROM dif_user_detail WHERE user_id = 9501;"
				+ " INSERT INTO dif_user (user_id, login, name, password) VALUES (9501, 'test-aluno-sia', 'Rita', 'pw');"
				+ " INSERT INTO dif_user_detail (user_id, detail_key, detail_value) VALUES (9501, 'cd_aluno', '9501'), (9501, 'cd_curso', '9501')");
		// Each entry is a table followed by its own WHERE clause, so putting DELETE FROM in front
		// turns it into one statement.
		for (String table : new String[] { "CSE.T_CURSOS WHERE CD_CURSO IN (9501, 9502)", "CSE.T_PLANOS WHERE CD_CURSO IN (9501, 9502)",
				"CSE.T_RAMOS WHERE CD_CURSO = 9502", "CSE.T_TBDISCIP WHERE CD_DISCIP IN (95011, 95012)", "CSE.T_PLANDISC WHERE CD_CURSO = 9501", "CSE.T_PLANDISC_ATRIB WHERE CD_CURSO = 9501",
				"CSE.T_PERIODOLECTIVO WHERE CD_LECTIVO = '209596'", "CSE.T_ALUNOS WHERE CD_CURSO = 9501", "SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO = 9501", "SIA_OPTICO.T_MATRICULAS WHERE NR_MATRICULA = 9501",
				"SIA_OPTICO.T_PRE_HISTALUN WHERE NR_MATRICULA = 9501", "SIA_OPTICO.T_PRE_INSCRI WHERE NR_MATRICULA = 9501",
				"SIA_OPTICO.T_DOCUMENTOS_MAT WHERE NR_MATRICULA = 9501" }) {
			Db.oracle("DELETE FROM " + table);
		}
		Db.oracle("INSERT INTO CSE.T_CURSOS (CD_CURSO, NM_CURSO, CD_INSTITUIC) VALUES (9501, 'Biologia', 9501), (9502, 'Quimica', 9501)");
		Db.oracle("INSERT INTO CSE.T_PLANOS (CD_CURSO, CD_PLANO, NM_PLANO) VALUES (9501, 1, 'P1'), (9501, 2, 'P2'), (9502, 1, 'Plano Q')");
		Db.oracle("INSERT INTO CSE.T_RAMOS (CD_CURSO, CD_PLANO, CD_RAMO, NM_RAMO) VALUES (9502, 1, 1, 'Ramo Q')");
		Db.oracle("INSERT INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) VALUES (95011, 'Botanica'), (95012, 'Zoologia')");
		// Unit 95011 has no ECTS value and 95012 has 6, so enrolling both totals 6.0.
		Db.oracle("INSERT INTO CSE.T_PLANDISC (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_DURACAO, NR_CRE_EUR) VALUES (9501, 1, 0, 95011, 'S1', NULL),"
				+ " (9501, 1, 0, 95012, 'S1', 6), (9501, 2, 0, 95013, 'S1', NULL)");
		Db.oracle("INSERT INTO CSE.T_PLANDISC_ATRIB (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_A_S_CUR) VALUES (9501, 1, 0, 95011, 1), (9501, 1, 0, 95012, 1),"
				+ " (9501, 2, 0, 95013, 1)");
		Db.oracle("INSERT INTO CSE.T_PERIODOLECTIVO (CD_LECTIVO, CD_DURACAO) VALUES ('209596', 'S1')");
		Db.oracle("INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) VALUES (9501, 'Rita')");
		Db.oracle("INSERT INTO CSE.T_ALUNOS (CD_CURSO, CD_ALUNO, ID_INDIVIDUO) VALUES (9501, 9501, 9501)");
		Db.oracle("INSERT INTO SIA_OPTICO.T_MATRICULAS (CD_LECTIVO, NR_MATRICULA, NR_TENTATIVA) VALUES ('209596', 9501, 1)");
		Db.oracle("INSERT INTO SIA_OPTICO.T_PRE_HISTALUN (CD_LECTIVO, NR_MATRICULA, CD_CURSO, CD_ALUNO, CD_PLANO, CD_RAMO, CD_A_S_CUR)"
				+ " VALUES ('209596', 9501, 9501, 9501, 1, 0, 1)");
		// The registration starts with only 95011 pre-enrolled.
		Db.oracle("INSERT INTO SIA_OPTICO.T_PRE_INSCRI (CD_LECTIVO, NR_MATRICULA, CD_DURACAO, CD_DISCIP, CD_A_S_CUR, CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS)"
				+ " VALUES ('209596', 9501, 'S1', 95011, 1, 9501, 1, 0)");
	}

	/**
	 * A fresh Host is used for each call, so only what the server stored carries over between
	 * calls.
	 */
	private static String page(String... values) throws Exception {
		String[] args = new String[USER.length + values.length];
		System.arraycopy(USER, 0, args, 0, USER.length);
		System.arraycopy(values, 0, args, USER.length, values.length);
		return new Host().get("/DIFTasks", args);
	}

	private static String units() throws Exception {
		// LISTAGG sorts the codes, and it gives null when the registration has no pre-enrolled
		// unit left.
		return Db.oracleValue("SELECT LISTAGG(CD_DISCIP, ',') WITHIN GROUP (ORDER BY CD_DISCIP) FROM SIA_OPTICO.T_PRE_INSCRI WHERE NR_MATRICULA = 9501");
	}

	@Test
	void saveAndNextProcessesTheEnrolment() throws Exception {
		// Each valuesNormais entry joins a unit code, S1 and 1 with underscores, matching the
		// fixture's duration and curricular year. redirect seguinte saves and moves on to stage 9.
		String answer = page("ACTION", "HISTORICO", "redirect", "seguinte", "valuesNormais", "95011_S1_1,95012_S1_1", "anosCurrId", "1",
				"planoId", "1", "ramoId", "0");
		assertTrue(answer.contains("stage=\"9\"") && answer.contains("<podeProsseguir>true</podeProsseguir>"), answer);
		assertEquals("95011,95012", units());
		// Saving raises NR_TENTATIVA from the inserted 1 to 2.
		assertEquals("2", Db.oracleValue("SELECT NR_TENTATIVA FROM SIA_OPTICO.T_MATRICULAS WHERE NR_MATRICULA = 9501"));
		assertTrue(page().contains("<totalECTS>6.0</totalECTS>"));
	}

	@Test
	void aUnitAddedAndDroppedInOneSessionIsGone() throws Exception {
		Host browser = new Host();
		browser.get("/DIFTasks", cat(USER, "ACTION", "HISTORICO", "redirect", "seguinte", "valuesNormais", "95011_S1_1,95012_S1_1", "anosCurrId", "1",
				"planoId", "1", "ramoId", "0"));
		// Switching to plan 2 without redirect drops both units, because plan 2 holds only 95013,
		// and the answer stays on stage 3.
		browser.get("/DIFTasks", cat(USER, "ACTION", "HISTORICO", "anosCurrId", "1", "planoId", "2", "ramoId", "0"));
		assertEquals(null, units());
		String answer = browser.get("/DIFTasks", USER);
		assertTrue(answer.contains("stage=\"3\""), answer);
	}

	@Test
	void aUnitDroppedAndChosenAgainInOneSessionIsStoredAndCounted() throws Exception {
		Host browser = new Host();
		// save ends with the key valuesNormais, so each call appends just its value to complete
		// the pair.
		String[] save = cat(USER, "ACTION", "HISTORICO", "redirect", "seguinte", "anosCurrId", "1", "planoId", "1", "ramoId", "0", "valuesNormais");
		browser.get("/DIFTasks", cat(save, "95011_S1_1,95012_S1_1"));
		// This call drops 95012 and leaves 95011 alone, before the third call selects 95012 again.
		browser.get("/DIFTasks", cat(save, "95011_S1_1"));
		assertEquals("95011", units());
		String answer = browser.get("/DIFTasks", cat(save, "95011_S1_1,95012_S1_1"));
		assertEquals("95011,95012", units());
		assertTrue(answer.contains("<totalECTS>6.0</totalECTS>"), answer);
	}

	@Test
	void anotherPlanDropsTheUnitsThatNoLongerFit() throws Exception {
		String answer = page("ACTION", "HISTORICO", "anosCurrId", "1", "planoId", "2", "ramoId", "0");
		// PeriodosLectivos lists the period S1 of academic period 209596.
		assertTrue(answer.contains("stage=\"3\"") && answer.contains("<PeriodosLectivos>[S1=S1]</PeriodosLectivos>"), answer);
		assertEquals(null, units());
		// The chosen plan is written to T_PRE_HISTALUN, replacing plan 1.
		assertEquals("2", Db.oracleValue("SELECT CD_PLANO FROM SIA_OPTICO.T_PRE_HISTALUN WHERE NR_MATRICULA = 9501"));
	}

	@Test
	void anotherPlanWithNoYearPostedDropsTheUnitsThatNoLongerFit() throws Exception {
		page("ACTION", "HISTORICO", "planoId", "2", "ramoId", "0");
		assertEquals(null, units());
	}

	@Test
	void aYearTheRulesRefuseGoesBackToStage2() throws Exception {
		// Year 4 is refused, so the answer goes back to stage 2 instead of moving on.
		String answer = page("ACTION", "HISTORICO", "redirect", "seguinte", "anosCurrId", "4", "planoId", "1", "ramoId", "0");
		assertTrue(answer.contains("stage=\"2\""), answer);
	}

	@Test
	void theGrantProofIsUploaded() throws Exception {
		// The multipart body is built by hand with boundary sia9501. Each part is a delimiter
		// line, a Content-Disposition header, an empty line and the value, with every line ended
		// by CRLF. The body closes with the boundary followed by two dashes.
		String b = "sia9501", body = "";
		for (String[] field : new String[][] { { "ACTION", "HISTORICO" }, { "recolhaBolsa", "S" }, { "anosCurrId", "1" }, { "planoId", "1" }, { "ramoId", "0" } }) {
			body += "--" + b + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n" + field[1] + "\r\n";
		}
		body += "--" + b + "\r\nContent-Disposition: form-data; name=\"recolhaBolsaComprovativo\"; filename=\"p.pdf\"\r\n\r\nPROOF\r\n--" + b + "--\r\n";
		// The login goes in the URL query string, because the body carries the form fields and the
		// file part.
		HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(Host.url()
				+ "/DIFTasks?_SR_=INSCRICOES&_ST_=3&_US_=test-aluno-sia&_PW_=pw")).header("Content-Type", "multipart/form-data; boundary=" + b)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
		assertTrue(answer.body().contains("stage=\"3\""), answer.body());
		// The file part's content PROOF is stored as the registration document, and recolhaBolsa S
		// is copied to CD_RECOLHA_BOLSA.
		assertEquals("PROOF", Db.oracleValue("SELECT UTF8TOSTRING(DOCUMENTO) FROM SIA_OPTICO.T_DOCUMENTOS_MAT WHERE NR_MATRICULA = 9501"));
		assertEquals("S", Db.oracleValue("SELECT CD_RECOLHA_BOLSA FROM SIA_OPTICO.T_PRE_HISTALUN WHERE NR_MATRICULA = 9501"));
	}

	@Test
	void theLoadersAnswerCoursesPlansAndBranches() throws Exception {
		Host browser = new Host();
		// _METHOD_ is the last key, so cat appends the loader name as its value, followed by that
		// loader's own parameters.
		String[] ajax = { "_CLASS_", "tasks.sianet.GestaoInscricoes", "_US_", "test-aluno-sia", "_PW_", "pw", "_METHOD_" };
		String cursos = browser.get("/DIFAjax", cat(ajax, "loadCursos", "instituicaoId", "9501"));
		// Both courses belong to institution 9501, yet only 9502 is listed, which is the course
		// other than the student's own.
		assertTrue(cursos.contains("<CursosList count=\"1\"><L cdCurso=\"9502\" descricao=\"Quimica\"/></CursosList>"), cursos);
		String planos = browser.get("/DIFAjax", cat(ajax, "loadPlanos", "cdCurso", "9502"));
		assertTrue(planos.contains("<PlanosList count=\"1\"><L cdPlano=\"1\" descricao=\"Plano Q\"/></PlanosList>"), planos);
		String ramos = browser.get("/DIFAjax", cat(ajax, "loadRamos", "cdCurso", "9502", "cdPlano", "1"));
		assertTrue(ramos.contains("<RamosList count=\"1\"><L cdRamo=\"1\" descricao=\"Ramo Q\"/></RamosList>"), ramos);
	}

	/**
	 * Copies a and then b into one new array. Neither input array changes.
	 */
	private static String[] cat(String[] a, String... b) {
		String[] all = java.util.Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, all, a.length, b.length);
		return all;
	}
}
