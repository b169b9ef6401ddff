/*
 * Drives the course page of the front office over HTTP and checks what it shows. A shared static
 * setup seeds rows through Db.oracle and Db.postgresql. They describe a course the signed-in
 * teacher governs (9203) and one it does not (9257), plus their reports, one timetable slot and a
 * study plan. Each test then signs in on its own Host and checks page markup, AJAX JSON or
 * dashboard JSON. One test changes the shared netQAConfigurations singleton and restores it in
 * finally. Another rewrites the rows of every CME.CMENET_ALU_ view. Setup deletes its rows before
 * inserting them, so a rerun on the same databases starts from the same state.
 */
package pt.bratevex.netqa.entities.frontoffice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import model.SigesNetDataUtil;
import pt.bratevex.dif.dataminer.definition.DashboardManager;
import pt.bratevex.netqa.netQAConfigurations;
import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

class CursoStageTest {

	private static String year;

	/**
	 * Under JUnit's default lifecycle each test method gets a new instance and so a fresh Host,
	 * which is why every test signs in again.
	 */
	private final Host browser = new Host();

	@BeforeAll
	static void load() throws Exception {
		NetQAUsers.load();
		year = NetQAUsers.loadRegencies();
		// Gives course 9203 the abbreviation, degree and department the page must show. Department
		// 9250 is the one merged three lines below.
		Db.oracle("UPDATE CSE.T_CURSOS SET NM_CUR_ABR = 'GQ', DS_GRAU1 = 'Licenciatura', CD_DEPART = 9250 WHERE CD_CURSO = 9203");
		Db.oracle("DELETE FROM CSE.T_CURSOS WHERE CD_CURSO = 9257");
		Db.oracle("INSERT INTO CSE.T_CURSOS (CD_CURSO, NM_CURSO) VALUES (9257, 'Outro curso')");
		Db.oracle("MERGE INTO SIGES.T_TBDEPART (CD_DEPART, DS_DEPART) KEY (CD_DEPART) VALUES (9250, 'Departamento de Gestão')");
		Db.oracle("DELETE FROM RAC.T_RELATORIO_CURSO WHERE ID IN (9251, 9252, 9253)");
		// Three reports of the current year: 9251 in state P and 9252 in state R on course 9203,
		// and 9253 in state P on course 9257. The last column points at the dif_document row with
		// the same id, inserted next.
		Db.oracle("INSERT INTO RAC.T_RELATORIO_CURSO VALUES (9251, 9203, ?, 'P', 9251), (9252, 9203, ?, 'R', 9252), (9253, 9257, ?, 'P', 9253)", year, year, year);
		Db.postgresql("DELETE FROM dif_document WHERE document_id IN (9251, 9252, 9253)");
		// The bodies are the exact text the /document endpoint must return, e.g. 'RAC 9203' for
		// docID 9251.
		Db.postgresql("INSERT INTO dif_document VALUES (9251, 'rac.txt', 'text/plain', 'RAC 9203'::bytea), (9252, 'r.txt', 'text/plain', 'R'::bytea),"
				+ " (9253, 'o.txt', 'text/plain', 'RAC 9257'::bytea)");
		// With both CMS items removed, the test later finds the 9257 item in dif_cms_content only
		// after that course's page has been viewed.
		Db.postgresql("DELETE FROM dif_cms_content WHERE name IN ('netQA_Curso_Main_9203', 'netQA_Curso_Main_9257')");
		Db.oracle("MERGE INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) KEY (ID_INDIVIDUO) VALUES (9203, 'Ana Docente')");
		// Points staff member 9203, the CD_DOCENTE of the timetable detail below, at the
		// individual whose name appears in the event title.
		Db.oracle("UPDATE CSP.T_FUNCIONARIOS SET ID_INDIVIDUO = 9203 WHERE CD_FUNCIONARIO = 9203");
		Db.oracle("MERGE INTO CSE.T_TBDURACAO (CD_DURACAO, DS_DURACAO) KEY (CD_DURACAO) VALUES ('1', '1º Semestre')");
		Db.oracle("MERGE INTO CSH.T_TBSALAS (CD_SALA, DS_SALA) KEY (CD_SALA) VALUES (9250, 'Sala 9250')");
		// The three timetable tables are cleared for reference 9250 before the inserts, so a rerun
		// never leaves a second slot.
		Db.oracle("DELETE FROM CSH.T_CONFIGURACAO_HORARIO WHERE CAMPO_REFERENCIA = 9250");
		Db.oracle("DELETE FROM CSH.T_HORARIO_REFERENCIA WHERE CAMPO_REFERENCIA = 9250");
		Db.oracle("DELETE FROM CSH.T_DETALHE_HORARIO_REF WHERE CAMPO_REFERENCIA = 9250");
		Db.oracle("DELETE FROM CSE.T_TURMA WHERE CD_DISCIP = 9251");
		Db.oracle("MERGE INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) KEY (CD_DISCIP) VALUES (9251, 'Métodos Quantitativos')");
		// Weekday 3 with a start of 540 minutes. Together with the 90-minute lesson on the next
		// line, the test expects Tuesday from 09:00 (540 / 60 = 9) to 10:30 (540 + 90 = 630
		// minutes).
		Db.oracle("INSERT INTO CSH.T_CONFIGURACAO_HORARIO (CAMPO_REFERENCIA, CD_INSTITUICAO, CD_LECTIVO, DIA_SEMANA, HORA_INICIO) VALUES (9250, 9250, ?, 3, 540)", year);
		Db.oracle("INSERT INTO CSH.T_HORARIO_REFERENCIA VALUES (9250, 1, 90)");
		Db.oracle("INSERT INTO CSH.T_DETALHE_HORARIO_REF (CAMPO_REFERENCIA, NR_DETALHE, CD_LECTIVO, CD_PERIODO, CD_DISCIP, CD_TURMA, CD_DOCENTE, CD_SALA, NR_AULA)"
				+ " VALUES (9250, 1, ?, 1, 9251, 'T1', 9203, 9250, 1)", year);
		// Class T1 of unit 9251 is tied to course 9203 and to duration '1', whose description '1º
		// Semestre' appears in the event title.
		Db.oracle("INSERT INTO CSE.T_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_CURSO) VALUES (?, '1', 9251, 'T1', 9203)", year);
		// The four plan tables are cleared in the reverse order of the inserts below.
		Db.oracle("DELETE FROM CSE.T_PLANDISC_ATRIB WHERE CD_CURSO = 9203");
		Db.oracle("DELETE FROM CSE.T_PLANDISC WHERE CD_CURSO = 9203");
		Db.oracle("DELETE FROM CSE.T_RAMOS WHERE CD_CURSO = 9203");
		Db.oracle("DELETE FROM CSE.T_PLANOS WHERE CD_CURSO = 9203");
		Db.oracle("MERGE INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) KEY (CD_DISCIP) VALUES (9250, 'Unidade inativa')");
		Db.oracle("MERGE INTO CSE.T_TBESTRUTURA_DISCIP KEY (CD_ESTRUTURA) VALUES ('O', 'Obrigatória')");
		Db.oracle("INSERT INTO CSE.T_PLANOS (CD_CURSO, CD_PLANO, NM_PLANO, CD_PUBLICO) VALUES (9203, 1, 'Plano 2020', 'S')");
		Db.oracle("INSERT INTO CSE.T_RAMOS (CD_CURSO, CD_PLANO, CD_RAMO, NM_RAMO) VALUES (9203, 1, 0, 'Tronco comum')");
		// Unit 9203 is active and unit 9250 is 'N'. The plan answer is expected to have a total of
		// 1, so the inactive unit must be left out.
		Db.oracle("INSERT INTO CSE.T_PLANDISC (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_ACTIVA, NR_CRE_EUR, ESTRUTURA_DISCIP)"
				+ " VALUES (9203, 1, 0, 9203, 'S', 6, 'O'), (9203, 1, 0, 9250, 'N', 6, 'O')");
		Db.oracle("INSERT INTO CSE.T_PLANDISC_ATRIB (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_A_S_CUR, CD_DURACAO)"
				+ " VALUES (9203, 1, 0, 9203, 1, '1'), (9203, 1, 0, 9250, 2, '1')");
	}

	@Test
	void showsTheCourseWithItsReportsToItsRegentWhoSavesItsDescription() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
		// Host arguments after the path alternate parameter name and value.
		String page = browser.get("/page", "stage", "CursoStage", "codeCurso", "9203");
		assertTrue(page.contains("Gestão da Qualidade") && page.contains("GQ") && page.contains("Departamento de Gestão"), page);
		// Only the report in state P links its document. The R report's document exists but must
		// not be linked.
		assertTrue(page.contains("document?docID=9251") && !page.contains("document?docID=9252"), page);
		assertTrue(page.contains("href=\"#racAnchor\"") && !page.contains("href=\"#horarioAnchor\""), page);
		// Captures the value of the hidden input named id. If no such input exists, replaceAll
		// returns the whole page unchanged and the save below cannot succeed.
		String id = page.replaceAll("(?s).*name=\"id\" value=\"(\\d+)\".*", "$1");
		assertEquals(200, browser.send("/content", "id", id, "content", "<p>Curso de gestão</p>").statusCode());
		assertTrue(browser.get("/page", "stage", "CursoStage", "codeCurso", "9203").contains("<p>Curso de gestão</p>"));
		assertEquals("RAC 9203", browser.get("/document", "docID", "9251"));
		// The R report's document is refused with 403 even though its row exists.
		assertEquals(403, browser.send("/document", "docID", "9252").statusCode());

		// send, unlike get, keeps the raw response, so the 302 and its Location header can be
		// checked for a course the teacher does not govern.
		HttpResponse<String> other = browser.send("/page", "stage", "CursoStage", "codeCurso", "9257");
		assertEquals(302, other.statusCode());
		assertTrue(other.headers().firstValue("Location").get().endsWith("stage=CursosStage"));
		assertEquals(403, browser.send("/document", "docID", "9253").statusCode());
		// Mode "1" lets the teacher open a course it does not govern, but read-only: no textarea,
		// and 403 when saving. The previous mode is restored in finally because the singleton
		// outlives this test.
		netQAConfigurations config = netQAConfigurations.getInstance();
		String mode = config.getFiltrarListasPorRegenciaModo();
		config.setFiltrarListasPorRegenciaModo("1");
		try {
			page = browser.get("/page", "stage", "CursoStage", "codeCurso", "9257");
			assertTrue(page.contains("Outro curso") && !page.contains("<textarea"), page);
			String item = Db.postgresqlValue("SELECT content_id FROM dif_cms_content WHERE name = 'netQA_Curso_Main_9257'");
			assertEquals(403, browser.send("/content", "id", item, "content", "x").statusCode());
		} finally {
			config.setFiltrarListasPorRegenciaModo(mode);
		}
	}

	@Test
	void titlesTheSideAnchorsOfTheCourse() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
		String page = browser.get("/page", "stage", "CursoStage", "codeCurso", "9203");
		assertTrue(page.contains("<a href=\"#racAnchor\">Relatórios do curso</a>"), page);
	}

	@Test
	void answersTheCourseTimetableAndPlan() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
		String events = browser.get("/page", "stage", "CursoStage", "codeCurso", "9203", "ajax", "horarioCurso");
		// with(MONDAY) moves today to the Monday of its week, and plusDays(1) gives that week's
		// Tuesday.
		String tuesday = LocalDate.now().with(DayOfWeek.MONDAY).plusDays(1).toString();
		// The event id joins the timetable reference and the detail number with '|', here 9250|1.
		assertTrue(events.contains("\"id\":\"9250|1\",\"title\":\" [1º Semestre]<br/>Métodos Quantitativos<br/>Ana Docente (T1)<br/>\",\"start\":\""
				+ tuesday + " 09:00:00\",\"end\":\"" + tuesday + " 10:30:00\""), events);
		assertTrue(events.contains("\"location\":\"Sala 9250\"") && events.contains("[9251] Métodos Quantitativos (T1)"), events);
		String plan = browser.get("/page", "stage", "CursoStage", "codeCurso", "9203", "ajax", "caracteristicasCurso");
		// A total of 1 confirms the inactive unit is dropped. The plan and branch are rendered as
		// "[plan] - name | [branch] name".
		assertTrue(plan.startsWith("{\"total\":1,") && plan.contains("Estatística Aplicada") && plan.contains("\"tipo\":\"Obrigatória\"")
				&& plan.contains("\"planoRamoCalc\":\"[1] - Plano 2020 | [0] Tronco comum\""), plan);
	}

	@Test
	void computesEachIndicatorOfTheCourseDashboardFromItsView() throws Exception {
		// Lookup rows for code 1, because every view column not matched below is given the value
		// '1'.
		Db.oracle("MERGE INTO CSE.T_TBSITALU KEY (CD_SIT_ALU) VALUES (1, 'Normal')");
		Db.oracle("MERGE INTO SIA_OPTICO.T_TBESTADOS_MATRICULA KEY (CD_ESTADO) VALUES (1, 'Em curso')");
		List<String[]> views = new ArrayList<String[]>();
		// getColumns with the pattern CMENET_ALU_% lists every column of the matching CME tables
		// and views; in that pattern '_' is itself a one-character wildcard.
		try (Connection conn = SigesNetDataUtil.getSigesConnection();
				ResultSet rs = conn.getMetaData().getColumns(null, "CME", "CMENET_ALU_%", null)) {
			while (rs.next()) {
				// JDBC orders getColumns rows by table name and then by column position, so a new
				// entry starts each time the table name changes. Each entry holds the name, a
				// column list and a value list, both built with a leading comma.
				if (views.isEmpty() || !views.get(views.size() - 1)[0].equals(rs.getString("TABLE_NAME"))) {
					views.add(new String[] { rs.getString("TABLE_NAME"), "", "" });
				}
				String[] view = views.get(views.size() - 1);
				String column = rs.getString("COLUMN_NAME");
				view[1] += "," + column;
				// Picks a value per column: 'S' for CD_ACT*, a bind marker for the year, course
				// and student, fixed literals for the study regime, dates, sex and abbreviation,
				// and '1' otherwise. For example, columns CD_LECTIVO, CD_CURSO, SEXO yield
				// ",?,?,'F'".
				view[2] += column.startsWith("CD_ACT") ? ",'S'" : column.equals("CD_LECTIVO") ? ",?" : column.equals("CD_CURSO") ? ",?"
						: column.equals("CD_ALUNO") ? ",?" : column.equals("TIPO_REG_ESTUDO") ? ",'I'" : column.startsWith("DT_") ? ",DATE '2026-01-05'"
						: column.equals("SEXO") ? ",'F'" : column.equals("NM_CUR_ABR") ? ",'GQ'" : ",'1'";
			}
		}
		for (String[] view : views) {
			Db.oracle("DELETE FROM CME." + view[0]);
			// substring(1) drops the leading comma of both lists.
			String insert = "INSERT INTO CME." + view[0] + " (" + view[1].substring(1) + ") VALUES (" + view[2].substring(1) + ")";
			// Counts the bind markers from the length difference once '?' is removed. An insert
			// with three markers shrinks by 3.
			int binds = insert.length() - insert.replace("?", "").length();
			// Each row holds year, course and student. Only the first two, course 9203 in the
			// current year, may be counted. The rows for course 9299 and for year 201011 must be
			// filtered out.
			Object[][] rows = { { year, 9203, 1 }, { year, 9203, 2 }, { year, 9299, 3 }, { "201011", 9203, 4 } };
			// Views whose names end in 05_02_01 receive only the two rows that should be counted.
			for (Object[] row : view[0].endsWith("05_02_01") ? new Object[][] { rows[0], rows[1] } : rows) {
				// copyOf trims the row to the number of markers, and the values fill the markers
				// in order: year, then course, then student.
				Db.oracle(insert, java.util.Arrays.copyOf(row, binds));
			}
		}
		NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
		browser.get("/page", "stage", "CursoStage", "codeCurso", "9203");
		Set<String> indicators = DashboardManager.getInstance("netQACatalogInstanceCursos").getAreas().get("alunos").getIndicators().keySet();
		// The alunos area of the course catalog must hold exactly 31 indicators.
		assertEquals(31, indicators.size());
		for (String indicator : indicators) {
			String answer = browser.get("/dashboard", "catalog", "netQACatalogInstanceCursos", "area", "alunos", "indicator", indicator,
					"curso", "9203", "letivo", year);
			// For every indicator, the first row of the answer must carry a value of 2, the two
			// seeded rows of course 9203 in the current year.
			assertTrue(answer.matches("(?s).*\"rows\":\\[\\{[^}]*\"value\":2[,}].*"), indicator + ": " + answer);
		}
		// Dashboard ALU_DASH_01 must name these three indicators in this order.
		assertTrue(browser.get("/dashboard", "catalog", "netQACatalogInstanceCursos", "area", "alunos", "dashboard", "ALU_DASH_01")
				.matches("(?s).*\"ALU.02.01.03\".*\"ALU.01.01.03\".*\"ALU.02.02.04\".*"));
	}
}
