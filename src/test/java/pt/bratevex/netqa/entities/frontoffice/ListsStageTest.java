/*
 * Exercises the front-office list pages through their AJAX grids and the unit and institution
 * detail pages. One static setup removes and re-inserts the courses, units, classes, staff,
 * teaching assignments, a study plan and students that the class comment describes. Each test
 * signs in on a Host, either as the back-office user, who sees everything public, or as the
 * teacher, who sees only its own. It then checks names, filters, the Excel export and the
 * school-year switch. The year switch changes only the state of that test's own Host.
 */
package pt.bratevex.netqa.entities.frontoffice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

/**
 * The front-office lists (grid JSON of their AJAX), the school-year switch of their pages and the
 * unit and institution pages. Courses: 9203 (the teacher's regency), 9204, 9205 (not public);
 * units: 9203 (the teacher's regency, in course 9204's plan) and 9204 with a class this year, 9205
 * without; teachers: Maria (9203, the teacher signed in) and Rui of unit 9203, Sara of unit 9204.
 * Students of the current year: Ana (course 9203) and Bruno (course 9204); of 1919/1920: Carla.
 */
class ListsStageTest {

	/**
	 * School-year code from NetQAUsers.loadRegencies, used for every current-year class,
	 * assignment and student history.
	 */
	private static String year;

	private final Host browser = new Host();

	@BeforeAll
	static void load() throws Exception {
		NetQAUsers.load();
		year = NetQAUsers.loadRegencies();
		// Histories are removed before students, in the reverse order of the inserts at the end of
		// load.
		for (String table : new String[] { "CSE.T_HISTALUN", "CSE.T_ALUNOS" }) {
			Db.oracle("DELETE FROM " + table + " WHERE CD_CURSO IN (9203, 9204)");
		}
		Db.oracle("DELETE FROM SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO BETWEEN 9211 AND 9213");
		Db.oracle("DELETE FROM CSE.T_CURSOS WHERE CD_CURSO IN (9204, 9205)");
		Db.oracle("DELETE FROM SIGES.T_TBINSTITUIC WHERE CD_INSTITUIC = 9201");
		Db.oracle("DELETE FROM CSE.T_TURMA WHERE CD_DISCIP BETWEEN 9203 AND 9205");
		Db.oracle("DELETE FROM CSE.T_TBDISCIP WHERE CD_DISCIP IN (9204, 9205)");
		// Makes sure the older year 191920 exists, for the third student and for the year switch.
		Db.oracle("MERGE INTO CSE.T_TBLECTIVO KEY (CD_LECTIVO) VALUES ('191920')");
		Db.oracle("INSERT INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) VALUES (9204, 'Desenho'), (9205, 'Sem Turmas')");
		Db.oracle("DELETE FROM CSD.T_DOC_TURMA WHERE CD_DOCENTE BETWEEN 9203 AND 9206");
		Db.oracle("DELETE FROM CSP.T_FUNCIONARIOS WHERE CD_FUNCIONARIO BETWEEN 9204 AND 9206");
		Db.oracle("DELETE FROM SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO BETWEEN 9214 AND 9217");
		// Each entry holds staff code, name and DOCENTE flag. The entry flagged 'N' must never
		// appear in the teachers list.
		String[][] staff = { { "9203", "Maria Lista", "S" }, { "9204", "Rui Lista", "S" }, { "9205", "Sara Lista", "S" }, { "9206", "Tiago Lista", "N" } };
		for (String[] f : staff) {
			// Individual id is the staff code plus 11, so 9203 maps to 9214 through 9206 to 9217,
			// the range deleted just above.
			int person = Integer.parseInt(f[0]) + 11;
			Db.oracle("INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) VALUES (?, ?)", person, f[1]);
			// MERGE keyed on the code because staff member 9203 falls outside the range deleted
			// above and may already exist.
			Db.oracle("MERGE INTO CSP.T_FUNCIONARIOS (CD_FUNCIONARIO, ID_INDIVIDUO, DOCENTE) KEY (CD_FUNCIONARIO) VALUES (?, ?, ?)", f[0], person, f[2]);
		}
		// Pairs of unit and teacher: 9203 and 9204 both teach unit 9203, and 9205 teaches unit
		// 9204. The teacher's colleagues are therefore 9203 itself and 9204, but not 9205.
		for (String[] t : new String[][] { { "9203", "9203" }, { "9203", "9204" }, { "9204", "9205" } }) {
			Db.oracle("INSERT INTO CSD.T_DOC_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_DOCENTE) VALUES (?, 'S1', ?, 'T1', ?)", year,
					t[0], t[1]);
		}
		for (String table : new String[] { "CSE.T_DISAREA", "CSE.T_PLANDISC_ATRIB", "CSE.T_PLANDISC", "CSE.T_RAMOS", "CSE.T_PLANOS" }) {
			Db.oracle("DELETE FROM " + table + " WHERE CD_CURSO = 9204");
		}
		Db.oracle("MERGE INTO CSE.T_TBESTRUTURA_DISCIP KEY (CD_ESTRUTURA) VALUES ('O', 'Obrigatória')");
		Db.oracle("MERGE INTO CSE.T_TBTIPDIS KEY (CD_TIP_DIS) VALUES (921, 'Semestral')");
		Db.oracle("MERGE INTO CSE.T_TBAREAS KEY (CD_AREA) VALUES (9201, 'Matemática')");
		Db.oracle("INSERT INTO CSE.T_PLANOS (CD_CURSO, CD_PLANO, NM_PLANO, CD_PUBLICO) VALUES (9204, 1, 'Plano Design', 'S')");
		Db.oracle("INSERT INTO CSE.T_RAMOS (CD_CURSO, CD_PLANO, CD_RAMO, NM_RAMO) VALUES (9204, 1, 0, 'Tronco comum')");
		// Two theoretical hours with theory enabled and at most 3 absences. The unit page must
		// render this as "Teórica", "2 por semana", "3".
		Db.oracle("INSERT INTO CSE.T_PLANDISC (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, ESTRUTURA_DISCIP, CD_TIP_DIS, HR_TEORICA, CD_TEORICA,"
				+ " MAX_FALTA_TEORICA) VALUES (9204, 1, 0, 9203, 'O', 921, 2, 'S', 3)");
		Db.oracle("INSERT INTO CSE.T_PLANDISC_ATRIB (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_A_S_CUR) VALUES (9204, 1, 0, 9203, 1)");
		Db.oracle("INSERT INTO CSE.T_DISAREA VALUES (9204, 1, 0, 9203, 9201)");
		// Classes this year exist only for units 9203 and 9204, so unit 9205 is expected to be
		// missing from the units list.
		for (String unit : new String[] { "9203", "9204" }) {
			Db.oracle("INSERT INTO CSE.T_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA) VALUES (?, 'S1', ?, 'T1')", year, unit);
		}
		Db.oracle("INSERT INTO CSE.T_CURSOS (CD_CURSO, NM_CURSO) VALUES (9204, 'Design')");
		// CD_PUBLICO 'N' must keep course 9205 out of every course list.
		Db.oracle("INSERT INTO CSE.T_CURSOS (CD_CURSO, NM_CURSO, CD_PUBLICO) VALUES (9205, 'Curso Privado', 'N')");
		Db.oracle("INSERT INTO SIGES.T_TBINSTITUIC (CD_INSTITUIC, DS_INSTITUIC) VALUES (9201, 'Escola de Gestão')");
		// Each entry holds individual id, course, student code, name and school year. Only the
		// third student belongs to the older year.
		String[][] students = { { "9211", "9203", "92031", "Ana Lista", year }, { "9212", "9204", "92041", "Bruno Lista", year },
				{ "9213", "9204", "92042", "Carla Lista", "191920" } };
		for (String[] s : students) {
			Db.oracle("INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) VALUES (?, ?)", s[0], s[3]);
			Db.oracle("INSERT INTO CSE.T_ALUNOS (CD_CURSO, CD_ALUNO, ID_INDIVIDUO) VALUES (?, ?, ?)", s[1], s[2], s[0]);
			Db.oracle("INSERT INTO CSE.T_HISTALUN (CD_LECTIVO, CD_CURSO, CD_ALUNO) VALUES (?, ?, ?)", s[4], s[1], s[2]);
		}
	}

	/**
	 * Sends the stage, the AJAX event and one filter parameter, fails with the body as message
	 * unless the status is 200, and returns the body.
	 */
	private static String grid(Host browser, String stage, String ajax, String filterName, String filter) throws Exception {
		HttpResponse<String> answer = browser.send("/page", "stage", stage, "ajax", ajax, filterName, filter);
		assertEquals(200, answer.statusCode(), answer.body());
		return answer.body();
	}

	/**
	 * Always uses this test's own Host, so a school-year switch made earlier in the same test
	 * applies to it.
	 */
	private String alunos(String filter) throws Exception {
		return grid(browser, "AlunosStage", "alunos", "alunoFilter", filter);
	}

	@Test
	void cursosListsThePublicCoursesByFilterAndATeachersOwn() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.BO);
		String all = grid(browser, "CursosStage", "cursos", "cursoFilter", "");
		assertTrue(all.contains("page?stage=CursoStage&codeCurso=9203'>[9203] Gestão da Qualidade</a>"), all);
		assertTrue(all.contains("[9204] Design") && !all.contains("Privado"), all);
		// The lower-case "desig" matches "Design", so the course filter ignores case.
		String byName = grid(browser, "CursosStage", "cursos", "cursoFilter", "desig");
		assertTrue(byName.contains("[9204] Design") && !byName.contains("Gestão da Qualidade"), byName);
		Host teacher = new Host();
		NetQAUsers.signIn(teacher, NetQAUsers.DOCENTE);
		String mine = grid(teacher, "CursosStage", "cursos", "cursoFilter", "");
		assertTrue(mine.contains("[9203] Gestão da Qualidade") && !mine.contains("Design"), mine);
	}

	@Test
	void alunosListsTheYearsStudentsByFilterAndExportsThem() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.BO);
		String all = alunos("");
		assertTrue(all.contains("<dt>Ana Lista [92031]</dt>") && !all.contains("GestaoSituacaoDeAluno"), all);
		assertTrue(all.contains("Bruno Lista [92041]") && !all.contains("Carla"), all);
		assertTrue(all.contains("\"cursoCalc\":\"[9203] Gestão da Qualidade\""), all);
		String byName = alunos("bruno");
		assertTrue(byName.contains("Bruno Lista") && !byName.contains("Ana Lista"), byName);
		String byCode = alunos("92031");
		assertTrue(byCode.contains("Ana Lista") && !byCode.contains("Bruno Lista"), byCode);

		// The extra parameter export=xls turns the same grid into an Excel download, whose body is
		// spreadsheet XML.
		HttpResponse<String> sheet = browser.send("/page", "stage", "AlunosStage", "ajax", "alunos", "alunoFilter", "", "export", "xls");
		assertTrue(sheet.headers().firstValue("Content-Type").get().startsWith("application/vnd.ms-excel"));
		String xml = sheet.body();
		assertTrue(xml.contains("<Data ss:Type=\"String\">Alunos</Data>"), xml);
		// The year heading starts with the first four characters of the year code followed by a
		// slash.
		assertTrue(xml.contains("Ano letivo: </Data></Cell><Cell><Data ss:Type=\"String\">" + year.substring(0, 4) + "/"), xml);
		// Checking indexOf > 0 first proves the student is present before comparing positions.
		assertTrue(xml.indexOf("Ana Lista [92031]") > 0 && xml.indexOf("Ana Lista [92031]") < xml.indexOf("Bruno Lista"), xml);
	}

	@Test
	void alunosOfATeacherAreThoseOfItsRegencies() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
		String mine = alunos("");
		assertTrue(mine.contains("Ana Lista") && !mine.contains("Bruno Lista"), mine);
	}

	@Test
	void ucsListsTheUnitsOfTheYearByFilterAndATeachersOwn() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.BO);
		String all = grid(browser, "UnidadesCurricularesStage", "ucs", "discipFilter", "");
		assertTrue(all.contains("page?stage=UnidadeCurricularStage&codeDiscip=9203'>[9203] Estatística Aplicada</a>"), all);
		assertTrue(all.contains("[9204] Desenho") && !all.contains("Sem Turmas"), all);
		String byCode = grid(browser, "UnidadesCurricularesStage", "ucs", "discipFilter", "9204");
		assertTrue(byCode.contains("Desenho") && !byCode.contains("Estatística"), byCode);
		Host teacher = new Host();
		NetQAUsers.signIn(teacher, NetQAUsers.DOCENTE);
		String mine = grid(teacher, "UnidadesCurricularesStage", "ucs", "discipFilter", "");
		assertTrue(mine.contains("[9203] Estatística Aplicada") && !mine.contains("Desenho"), mine);
	}

	@Test
	void docentesListsTheActiveTeachersByFilterAndATeachersColleagues() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.BO);
		String all = grid(browser, "DocentesStage", "docentes", "docenteFilter", "lista");
		assertTrue(all.contains("page?stage=DocenteStage&codeFuncionario=9204'>[9204] Rui Lista</a>"), all);
		assertTrue(all.contains("[9205] Sara Lista") && !all.contains("Tiago"), all);
		String byCode = grid(browser, "DocentesStage", "docentes", "docenteFilter", "9205");
		assertTrue(byCode.contains("Sara Lista") && !byCode.contains("Rui Lista"), byCode);
		Host teacher = new Host();
		NetQAUsers.signIn(teacher, NetQAUsers.DOCENTE);
		String mine = grid(teacher, "DocentesStage", "docentes", "docenteFilter", "");
		assertTrue(mine.contains("[9203] Maria Lista") && mine.contains("[9204] Rui Lista") && !mine.contains("Sara"), mine);
	}

	@Test
	void newAnoLetivoSwitchesTheYearOfThePages() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.BO);
		// newAnoLetivo selects the older year for this session. The page then shows that year and
		// a link back to the current one.
		String page = browser.get("/page", "stage", "AlunosStage", "newAnoLetivo", "191920");
		assertTrue(page.contains(">1919/1920</a>"), page);
		assertTrue(page.contains("href=\"page?stage=AlunosStage&newAnoLetivo=" + year + "\">"), page);
		String then = alunos("");
		assertTrue(then.contains("Carla Lista") && !then.contains("Ana Lista"), then);
		// An unknown year value leaves the selection on 191920, so the older student is still
		// listed.
		browser.get("/page", "stage", "AlunosStage", "newAnoLetivo", "nenhum");
		assertTrue(alunos("").contains("Carla Lista"));
	}

	@Test
	void unitAndInstitutionPagesShowTheirEntity() throws Exception {
		NetQAUsers.signIn(browser, NetQAUsers.BO);
		String unit = browser.get("/page", "stage", "UnidadeCurricularStage", "codeDiscip", "9203");
		assertTrue(unit.contains("[9203] Estatística Aplicada"), unit);
		// The characteristics tab reads the plan seeded for course 9204, since unit 9203 is in
		// that plan.
		String characteristics = browser.get("/page", "stage", "UnidadeCurricularStage", "ajax", "caracteristicas", "codeDiscip", "9203");
		assertTrue(characteristics.contains("[1] Plano Design") && characteristics.contains("Semestral"), characteristics);
		assertTrue(characteristics.contains("Matemática") && characteristics.contains("Teórica</td><td>2 por semana</td><td>3</td>"), characteristics);
		String school = browser.get("/page", "stage", "InstituicaoStage", "codeInstituicao", "9201");
		assertTrue(school.contains("<h2>Escola de Gestão</h2>"), school);
	}
}
