/*
 * Integration tests that run the CSEFactory facade and MenuFactoryOracle against the database
 * through Db.oracle. catalogue() deletes and re-inserts a shared set of rows once for the class.
 * Each test then deletes the extra rows it needs and inserts them again, so a rerun starts from
 * the same data. Results are reduced to lists of key strings by keys(), so most assertions check
 * the order the facade returns as well as its content.
 */
package model.cse.dao;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import model.cse.menu.CursosMenuData;
import model.cse.menu.DisciplinaMenuData;
import model.cse.menu.MenuFactoryOracle;
import testsupport.Db;
import util.sql.OrderByClause;

/**
 * The academic records facade on a course 9301 (plan 1; branches 0, the trunk, 1, 2 and 3, closed)
 * with units 93001-93005, school years 209200 and 209300 (periods F1, F2) and seasons of group 93.
 */
class CSEFactoryOracleTest {

	/**
	 * The initializer runs once for each test method, because JUnit 5 creates a new test instance
	 * per method by default.
	 */
	private final CSEFactory cse = CSEFactoryHome.getFactory();

	/**
	 * Joins the statements with a semicolon and a newline into one script for a single Db.oracle
	 * call. The statements run in the order given, so each delete comes before the insert it
	 * clears room for.
	 */
	private static void sql(String... statements) throws Exception {
		Db.oracle(String.join(";\n", statements));
	}

	/**
	 * Maps each row to one key string and keeps the facade's order, so a comparison with List.of
	 * checks the order too.
	 */
	private static <T> List<String> keys(List<T> rows, Function<T, String> key) {
		return rows.stream().map(key).collect(Collectors.toList());
	}

	/**
	 * Gets a new clause from the facade on every call, so paging set on one clause, as in the
	 * student search, never carries over to another query.
	 */
	private OrderByClause order(String property, String direction) {
		OrderByClause order = cse.getNewOrderByClause(1);
		order.addProperty(property, direction);
		return order;
	}

	/**
	 * BigDecimal.compareTo ignores scale, so the text "7.50" matches 7.5 and "6" matches 6, where
	 * a string comparison with "6.0" would fail.
	 */
	private static boolean same(double expected, String value) {
		return new BigDecimal(value).compareTo(BigDecimal.valueOf(expected)) == 0;
	}

	@BeforeAll
	static void catalogue() throws Exception {
		// Besides the shared rows, this data sets up the cases the tests rely on. Course 9303,
		// plan 2, branch 3 and unit 93003 are inactive, and student 930004 belongs to course 9302.
		// Unit 93004 sits only in branch 2 in curricular year 3, and 93003 is in year 2.
		sql("DELETE FROM CSE.T_ALUNOS WHERE CD_CURSO IN (9301, 9302)",
				"DELETE FROM SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO BETWEEN 930001 AND 930009",
				"DELETE FROM CSE.T_CURSOS WHERE CD_CURSO BETWEEN 9301 AND 9303",
				"DELETE FROM CSE.T_PLANOS WHERE CD_CURSO = 9301", "DELETE FROM CSE.T_RAMOS WHERE CD_CURSO = 9301",
				"DELETE FROM CSE.T_TBDISCIP WHERE CD_DISCIP BETWEEN 93001 AND 93005",
				"DELETE FROM CSE.T_PLANDISC WHERE CD_CURSO = 9301", "DELETE FROM CSE.T_PLANDISC_ATRIB WHERE CD_CURSO = 9301",
				"DELETE FROM CSE.T_HISTALUN WHERE CD_CURSO = 9301", "DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9301",
				"DELETE FROM CSE.T_AVALUNO WHERE CD_CURSO = 9301",
				"DELETE FROM CSE.T_PERIODOLECTIVO WHERE CD_LECTIVO IN ('209200', '209300')",
				"DELETE FROM CSE.T_TBLECTIVO WHERE CD_LECTIVO IN ('209200', '209300')",
				"DELETE FROM CSE.T_TBDURACAO WHERE CD_DURACAO IN ('F1', 'F2')", "DELETE FROM CSE.T_TBEPOAVA WHERE CD_GRU_AVA = 93",
				"INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO, DT_NASCIMENTO) VALUES (930001, 'Ana Facade',"
						+ " DATE '2000-05-01'), (930002, 'Bruno Facade', NULL), (930003, 'Carla Facade', NULL), (930004, 'Ana Outra', NULL),"
						+ " (930005, 'Eva Regras', NULL), (930006, 'Filipe Turmas', NULL), (930007, 'Gil Turmas', NULL)",
				"INSERT INTO CSE.T_ALUNOS (CD_CURSO, CD_ALUNO, ID_INDIVIDUO, DS_PASSWORD) VALUES (9301, 930001, 930001, 'segredo'),"
						+ " (9301, 930002, 930002, NULL), (9301, 930003, 930003, NULL), (9302, 930004, 930004, NULL),"
						+ " (9301, 930005, 930005, NULL), (9301, 930006, 930006, NULL), (9301, 930007, 930007, NULL)",
				"INSERT INTO CSE.T_CURSOS (CD_CURSO, NM_CURSO, CD_INSTITUIC, CD_GRAU, CD_ACTIVO) VALUES"
						+ " (9301, 'Engenharia Facade', 9301, 1, 'S'), (9302, 'Gestao Facade', 9301, 2, 'S'), (9303, 'Antiga Facade', 9301, 1, 'N')",
				"INSERT INTO CSE.T_PLANOS (CD_CURSO, CD_PLANO, NM_PLANO, CD_ACTIVO) VALUES (9301, 1, 'Plano novo', 'S'),"
						+ " (9301, 2, 'Plano antigo', 'N')",
				"INSERT INTO CSE.T_RAMOS (CD_CURSO, CD_PLANO, CD_RAMO, NM_RAMO, NM_RAMO_EN, CD_ACTIVO) VALUES"
						+ " (9301, 1, 0, 'Tronco comum', 'Common trunk', 'S'), (9301, 1, 1, 'Ramo A', NULL, 'S'),"
						+ " (9301, 1, 2, 'Ramo B', NULL, 'S'), (9301, 1, 3, 'Ramo fechado', NULL, 'N')",
				"INSERT INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP, CD_ACTIVA) VALUES (93001, 'Algebra Facade', 'S'),"
						+ " (93002, 'Calculo Facade', 'S'), (93003, 'Fisica Facade', 'N'), (93004, 'Optica Facade', 'S'),"
						+ " (93005, 'Laboratorio Facade', 'S')",
				"INSERT INTO CSE.T_PLANDISC (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_DURACAO, CD_DUR_INSCRICAO, NR_CRE_EUR) VALUES"
						+ " (9301, 1, 0, 93001, 'F1', 'F1', 6), (9301, 1, 0, 93002, 'F2', 'F2', 7.5), (9301, 1, 0, 93003, 'F1', 'F1', 5),"
						+ " (9301, 1, 2, 93004, 'F1', 'F1', 6)",
				"INSERT INTO CSE.T_PLANDISC_ATRIB (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_A_S_CUR) VALUES (9301, 1, 0, 93001, 1),"
						+ " (9301, 1, 0, 93002, 1), (9301, 1, 0, 93003, 2), (9301, 1, 2, 93004, 3)",
				"INSERT INTO CSE.T_TBLECTIVO VALUES ('209200'), ('209300')",
				"INSERT INTO CSE.T_TBDURACAO VALUES ('F1', 'Primeiro facade', 'First facade'), ('F2', 'Segundo facade', NULL)",
				"INSERT INTO CSE.T_PERIODOLECTIVO VALUES ('209200', 'F1', DATE '2092-09-15', DATE '2093-01-31'),"
						+ " ('209300', 'F1', DATE '2093-09-15', DATE '2094-01-31'), ('209300', 'F2', DATE '2094-02-01', DATE '2094-07-15')",
				"INSERT INTO CSE.T_TBEPOAVA (CD_GRU_AVA, CD_AVALIA, DS_AVALIA, CD_PUBLICA) VALUES (93, 1, 'Normal Facade', 'S'),"
						+ " (93, 2, 'Recurso Facade', 'S')");
	}

	@Test
	void studentFoundSearchedWithPagingUpdatedAndPhotographed() throws Exception {
		AlunoData ana = cse.getAluno(9301, 930001L);
		assertEquals("Ana Facade", ana.getNmAluno());
		// The birth date comes back as day-month-year text.
		assertEquals("01-05-2000", ana.getDtNascimento());

		// Three course-9301 students have "facade" in their names. Sorted by name descending with
		// two rows a page, apply() starts page 2 at row (2 - 1) * 2 = 2, so that page holds only
		// the alphabetically first name.
		OrderByClause secondPage = order("NmAluno", "desc");
		secondPage.getPagerQuery().setRowsPerPage(2);
		secondPage.getPagerQuery().setPage(2);
		assertEquals(List.of("Ana Facade"), keys(cse.searchDadosPessoais(9301, null, "facade", secondPage), AlunoData::getNmAluno));
		// The upper-case search text finds the same three students, so the name match ignores
		// case.
		assertEquals(3, cse.countSearchDadosPessoais(9301, null, "FACADE"), "Ana Outra is of another course");

		cse.updateContactosAluno("9301", "930001", "Rua Nova 1", "ana@nova.pt", "210000000", null, null, null, null, "1000", null,
				"100", null, "S");
		AlunoData contactos = cse.getContactosAluno(9301, 930001L);
		assertEquals("Rua Nova 1", contactos.getDsMorada());
		assertEquals("ana@nova.pt", contactos.getDsEmail());
		assertTrue(cse.checkUser(9301, 930001L, "segredo"), "a password not given keeps the stored one");

		// With the flag true the bytes are stored as the pending photograph. hasPendingFotografia
		// then answers "P" and findFotografia with true reads the bytes back, while the approved
		// photograph, asked for with false, stays absent.
		cse.updateFotografia(9301, 930001L, new ByteArrayInputStream(new byte[] { 1, 2, 3 }), true);
		assertEquals("P", cse.hasPendingFotografia(9301, 930001L));
		assertArrayEquals(new byte[] { 1, 2, 3 }, cse.findFotografia(9301, 930001L, true).readAllBytes());
		assertNull(cse.findFotografia(9301, 930001L, false), "the approved photograph is another");
		// Deleting the pending photograph sets the flag back to null.
		cse.deleteFotografiaPendente(9301, 930001L);
		assertNull(cse.hasPendingFotografia(9301, 930001L));
	}

	@Test
	void activeCoursesPlansWithTheStudentsOldOneAndActiveBranches() throws Exception {
		// Gives student 930002 a history row on inactive plan 2 in 209200, the row that
		// getPlanosCurso with that student must add to the active plan.
		sql("DELETE FROM CSE.T_HISTALUN WHERE CD_CURSO = 9301 AND CD_ALUNO = 930002",
				"INSERT INTO CSE.T_HISTALUN (CD_LECTIVO, CD_CURSO, CD_ALUNO, CD_PLANO, CD_RAMO, CD_A_S_CUR)"
						+ " VALUES ('209200', 9301, 930002, 2, 1, 1)");
		// Course 9303 is inactive and left out. The second argument "2" keeps only 9302, the one
		// course inserted with degree 2.
		assertEquals(List.of("9301", "9302"), keys(cse.getListaCursosActivos(9301, (String) null, "facade", null, null), CursoData::getCdCurso));
		assertEquals(List.of("9302"), keys(cse.getListaCursosActivos(9301, "2", "facade", null, null), CursoData::getCdCurso));
		assertEquals(2, cse.totalCursosActivos(9301, (String) null, "facade", null));

		assertEquals(List.of("1"), keys(cse.getPlanosCurso(9301, (OrderByClause) null, null), PlanoData::getCdPlano));
		assertEquals(List.of("1", "2"), keys(cse.getPlanosCurso(9301, 930002L, null, null), PlanoData::getCdPlano),
				"the student's inactive plan is added");

		// getRamos(int, int, OrderByClause) and getRamos(int, int, String, OrderByClause) used to call themselves.
		assertEquals(List.of("2", "1", "0"), keys(cse.getRamos(9301, 1, order("CdRamo", "desc")), RamoData::getCdRamo));
		// The ordered listing above returns branches 2, 1 and 0 and leaves out closed branch 3,
		// yet a search on its name text still finds it. "EN" picks the English branch name.
		assertEquals(List.of("3"), keys(cse.getRamos(9301, 1, "fechado", null), RamoData::getCdRamo));
		assertEquals("Common trunk", cse.getRamo(9301, 1, 0, "EN").getNmRamo());
	}

	@Test
	void unitsOfABranchWithTheTrunkAndTheMandatoryOnesStillOwed() throws Exception {
		// Branch 1 gets the trunk units 93001 to 93003 but not 93004, which sits only in branch 2.
		// Setting the ninth argument to "S" then drops 93003, the unit that is inactive in
		// T_TBDISCIP.
		assertEquals(List.of("93001", "93002", "93003"),
				keys(cse.getListaDisciplinas("S", null, 9301, 1, 1, null, null, null, null, null), PlanDiscData::getCdDiscip));
		assertEquals(List.of("93001", "93002"), keys(cse.getListaDisciplinas("S", null, 9301, 1, 1, null, null, null, "S", null),
				PlanDiscData::getCdDiscip), "a unit inactive in itself is left out");
		// Groups branch 2 by curricular year and period. Year 1 has 93001 in F1 and 93002 in F2,
		// year 2 has 93003 in F1, and year 3 has the branch's own 93004 in F1. That gives four
		// keys ordered by year, then period.
		assertEquals(List.of("1/F1", "1/F2", "2/F1", "3/F1"),
				keys(cse.getAgrupaListaDisciplinas("S", null, 9301, 1, 2, null), g -> g.getCdASCur() + "/" + g.getCdDuracao()));
		// Year 1 of branch 1 has 6 credits in F1 (93001) and 7.5 in F2 (93002). 93003 belongs to
		// year 2 and is not counted.
		List<String> porPeriodo = cse.getTotalParcialCreditos("S", 9301, 1, 1, 1);
		assertTrue(same(6, porPeriodo.get(0)) && same(7.5, porPeriodo.get(1)), porPeriodo.toString());

		// Student 930004 passes 93001 with 14 and fails 93002 with 7 in 209200, so only 93002 is
		// still owed when 209300 is checked.
		sql("DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9301 AND CD_ALUNO = 930004",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, NR_NOTA_FIM) VALUES"
						+ " ('209200', 'F1', 9301, 930004, 93001, 14), ('209200', 'F2', 9301, 930004, 93002, 7)");
		assertEquals(List.of("93002"), keys(cse.getObrigInscriDiscipAnosCurricAnteriores(null, 930004L, 9301, 1, 1, 0, "209300", null, 2, null),
				PlanDiscData::getCdDiscip), "the passed unit is not owed");
		// An enrolment in 93002 in 209300 itself leaves nothing owed.
		sql("INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP) VALUES ('209300', 'F2', 9301, 930004, 93002)");
		assertTrue(cse.getObrigInscriDiscipAnosCurricAnteriores(null, 930004L, 9301, 1, 1, 0, "209300", null, 2, null).isEmpty(),
				"nor one enrolled in this year");
	}

	@Test
	void schoolYearOfADateAndItsPeriods() throws Exception {
		// Ties institution 9301 to year 209300 and enrols student 930003 in F2 only, for the
		// institution lookup and the getPeriodo call below.
		sql("DELETE FROM CSH.T_CONFIGURACAO_INSTITUICAO WHERE CD_INSTITUICAO = 9301",
				"INSERT INTO CSH.T_CONFIGURACAO_INSTITUICAO VALUES (9301, '209300')",
				"DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9301 AND CD_ALUNO = 930003",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP) VALUES ('209300', 'F2', 9301, 930003, 93002)");
		// Period F2 of 209300 ends on the day of this time, and a time late that day still
		// matches, so the end date covers the whole day. The next midnight falls outside every
		// period.
		AnoLectivoData ano = cse.getAnoLectivo(9301, Timestamp.valueOf("2094-07-15 23:30:00"));
		assertEquals("209300", ano.getCdLectivo(), "the last day of a period counts to its end");
		assertEquals("2093/2094", ano.getCdLectivoForm());
		assertNull(cse.getAnoLectivo(9301, Timestamp.valueOf("2094-07-16 00:00:00")));
		assertNull(cse.getAnoLectivo(9301, Timestamp.valueOf("2092-10-01 00:00:00")), "a year the institution is not in");
		// With no institution only the periods decide, so the same time finds 209200.
		assertEquals("209200", cse.getAnoLectivo(null, Timestamp.valueOf("2092-10-01 00:00:00")).getCdLectivo());

		// With "en" each period shows its English name, and F2, which has none, falls back to its
		// other name.
		assertEquals(List.of("First facade", "Segundo facade"), keys(cse.getPeriodoByPeriodoLectivo("209300", "en"), PeriodoData::getCdDuracaoCalc));
		// Of the 209300 periods, only F2 holds an enrolment of student 930003.
		assertEquals(List.of("F2"), keys(cse.getPeriodo(9301, 930003L, "209300"), PeriodoData::getCdDuracao));
	}

	@Test
	void schoolYearsWithLessonsOfASingleClass() throws Exception {
		// Class T1 of 93001 exists and has lessons in both years, but only the 209300 row names
		// single class U1. The single-class rows alone therefore do not make 209200 count.
		sql("DELETE FROM CSH.T_DETALHE_AULA WHERE CD_INSTITUICAO = 9301", "DELETE FROM CSE.T_TURMA_UNICA WHERE CD_CURSO = 9301",
				"DELETE FROM CSE.T_TURMA WHERE CD_DISCIP = 93001",
				"INSERT INTO CSE.T_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_TURMA_UNICA) VALUES ('209200', 'F1', 93001, 'T1', NULL),"
						+ " ('209300', 'F1', 93001, 'T1', 'U1')",
				"INSERT INTO CSE.T_TURMA_UNICA (CD_LECTIVO, CD_TURMA_UNICA, CD_CURSO, CD_DURACAO) VALUES ('209200', 'U1', 9301, 'F1'),"
						+ " ('209300', 'U1', 9301, 'F1')",
				"INSERT INTO CSH.T_DETALHE_AULA (CD_INSTITUICAO, CD_LECTIVO, CD_PERIODO, CD_DISCIP, CD_TURMA, CD_TIPO_OCUPACAO) VALUES"
						+ " (9301, '209200', 'F1', 93001, 'T1', 'A'), (9301, '209300', 'F1', 93001, 'T1', 'A')");
		assertEquals(List.of("209300"), keys(cse.getByInstituicaoTurmaUnica(9301, 9301, "U1", null), AnoLectivoData::getCdLectivo),
				"in 209200 the class is not of the single class");
	}

	@Test
	void enrolmentsTheirCreditsTheYearTransitionAndPrecedences() throws Exception {
		sql("DELETE FROM CSE.T_PRECEDENCIAS WHERE CD_CURSO = 9301",
				"DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9301 AND CD_ALUNO = 930002",
				"DELETE FROM CSE.T_HISTALUN WHERE CD_CURSO = 9301 AND CD_ALUNO = 930002",
				"INSERT INTO CSE.T_HISTALUN (CD_LECTIVO, CD_CURSO, CD_ALUNO, CD_PLANO, CD_RAMO, CD_A_S_CUR) VALUES ('209200', 9301, 930002, 2, 1, 1)",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_CUR_DIS, CD_PLA_DIS, CD_RAM_DIS,"
						+ " CD_STATUS, NR_CRE_EUR) VALUES ('209300', 'F1', 9301, 930002, 93001, 9301, 1, 1, 1, NULL),"
						+ " ('209300', 'F2', 9301, 930002, 93002, 9301, 1, 1, 2, 5), ('209300', 'F1', 9301, 930002, 93003, 9301, 1, 1, 4, 5)",
				"INSERT INTO CSE.T_PRECEDENCIAS (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, NR_CONJUNT, CD_NIVEL, CD_DIS_PRE)"
						+ " VALUES (9301, 1, 0, 93002, 1, 1, 93001)");
		// The 93001 enrolment has no credits of its own and takes the plan's 6. The 93002
		// enrolment's own 5 replaces the plan's 7.5, giving 6 + 5 = 11 rather than 13.5.
		assertEquals(11.0, cse.getECTSDefinitivos(930002L, 9301, "209300"), "the plan's 6 and its own 5; status 4 does not count");
		// Each period appears once: F1 from 93001 and F2 from 93002.
		assertEquals(List.of("F1", "F2"), keys(cse.getECTSDefinitivosPorPeriodo(930002L, 9301, "209300"), InscricaoData::getCdDuracao));
		assertEquals(3, cse.getInscricoesAluno(9301, 930002L, "209300", null, 0, 0, null, false, null).size(), "0 filters nothing");
		// The status argument 4 keeps only 93003, the one enrolment inserted with CD_STATUS 4.
		assertEquals(List.of("93003"), keys(cse.getInscricoesAluno(9301, 930002L, "209300", null, 0, 4, null, false, null),
				InscricaoData::getCdDiscip));

		// The student's only history row places them in curricular year 1 in 209200, and the
		// checks measure from that row. Through the trunk, branch 1 has units only in years 1 and
		// 2.
		assertTrue(cse.checkASCurricular("209300", 9301, 930002L, 2, 1, 0, 1));
		assertFalse(cse.checkASCurricular("209300", 9301, 930002L, 3, 1, 0, 2), "two years above the last one");
		assertFalse(cse.checkASCurricular("209300", 9301, 930002L, 3, 1, 0, 1), "no unit of that year in the branch");

		// The precedence row inserted above makes 93001 a prerequisite of 93002. The student's
		// only F2 enrolment is 93002, so it is the unit reported.
		assertEquals(List.of("93002"), keys(cse.getValidaPrecedencias(930002L, 9301, "209300", "F2"), InscricaoData::getCdDiscip),
				"93001 is not passed yet");
	}

	@Test
	void gradesOfAnEvaluationSeason() throws Exception {
		sql("DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9301 AND CD_ALUNO = 930003",
				"DELETE FROM CSE.T_AVALUNO WHERE CD_CURSO = 9301 AND CD_ALUNO = 930003",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_STATUS)"
						+ " VALUES ('209300', 'F1', 9301, 930003, 93001, 1)");
		// Creates the season-2 grade row with no grade yet. Its description comes from the
		// catalogue rows of group 93.
		cse.insertAvaliacao("209300", 930003L, 9301, 93, 2, 93001, "F1");
		AvaliacaoAlunoData avaliacao = cse.getAvaliacao("209300", 9301, 930003L, 93001L, "F1", 93, 2);
		assertNull(avaliacao.getNrAvalia());
		assertEquals("Recurso Facade", avaliacao.getCdGruAvaFmt());

		// The grade is written straight into the table. The status array {1} matches the
		// enrolment's CD_STATUS 1, "S" shows the grade that "N" hides, and the statuses {2, 3}
		// match nothing.
		sql("UPDATE CSE.T_AVALUNO SET NR_AVALIA = 15 WHERE CD_CURSO = 9301 AND CD_ALUNO = 930003");
		Integer[] inscrita = { 1 };
		assertNull(cse.getAvaliacaoInscricaoAluno(9301, 930003L, "209300", null, null, inscrita, null, null, "N", null).get(0).getNrAvalia(),
				"a grade not validated is hidden");
		assertTrue(same(15, cse.getAvaliacaoInscricaoAluno(9301, 930003L, "209300", null, null, inscrita, null, null, "S", null).get(0)
				.getNrAvalia()));
		assertTrue(cse.getAvaliacaoInscricaoAluno(9301, 930003L, "209300", null, null, new Integer[] { 2, 3 }, null, null, "S", null).isEmpty());

		// After the delete the lookup answers null, while the season itself stays in the
		// catalogue.
		cse.deletetAvaliacao("209300", 930003L, 9301, 93, 2, 93001, "F1");
		assertNull(cse.getAvaliacao("209300", 9301, 930003L, 93001L, "F1", 93, 2));
		assertEquals("Recurso Facade", cse.getEpocaAvaliacao(93, 2).getCdGruAvaForm());
	}

	@Test
	void evaluationsOfAClassOfTheCourse() throws Exception {
		sql("DELETE FROM CSE.T_AVATURMA WHERE CD_DISCIP = 93002",
				"INSERT INTO CSE.T_AVATURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_GRU_AVA, CD_AVALIA) VALUES"
						+ " ('209300', 'F2', 93002, 'A1', 93, 1), ('209300', 'F2', 93002, 'A1', 93, 2)");
		// Of the two seasons inserted for class A1, only the season-1 row comes back for these
		// arguments.
		assertEquals(List.of("93002:A1:Normal Facade"), keys(cse.getAvaliacoesByCursoTurma("9301", "1", "0", "209300", "1", "93", "A1"),
				a -> a.getCdDiscip() + ":" + a.getCdTurma() + ":" + a.getDsAvalia()));
	}

	@Test
	void unitsOpenInASeasonAreTheEnrolmentsOfItsYear() throws Exception {
		// Season 93/1 has an active configuration 9301 in 209300. Of the student's two enrolments,
		// only the 209300 one on 93002 is returned, and it carries that configuration id.
		sql("DELETE FROM CSE.T_CONFIG_EPO_AVA WHERE CONFIG_ID = 9301", "DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9301 AND CD_ALUNO = 930003",
				"INSERT INTO CSE.T_CONFIG_EPO_AVA (CONFIG_ID, CD_LECTIVO, CD_GRU_AVA, CD_AVALIA, ACTIVO) VALUES (9301, '209300', 93, 1, 'S')",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP) VALUES ('209200', 'F1', 9301, 930003, 93001),"
						+ " ('209300', 'F2', 9301, 930003, 93002)");
		assertEquals(List.of("209300:93002:9301"), keys(cse.getDisciplinasEpocaInscricao(9301, 930003L, "209300", 93, 1, false, null),
				a -> a.getCdLectivo() + ":" + a.getCdDiscip() + ":" + a.getConfigId()));
	}

	@Test
	void reviewRequestsCreatedAnsweredAndExpired() throws Exception {
		// Unit 93002 has one teacher on both of its classes and 93001 has two different teachers.
		// The student has grade 8 in 93002, season 1.
		sql("DELETE FROM CSE.T_PEDIDOS_REVISAO WHERE CD_CURSO = 9301",
				"DELETE FROM CSD.T_DOC_TURMA WHERE CD_DISCIP IN (93001, 93002)",
				"DELETE FROM CSE.T_AVALUNO WHERE CD_CURSO = 9301 AND CD_ALUNO = 930001",
				"INSERT INTO CSD.T_DOC_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_DOCENTE) VALUES ('209300', 'F2', 93002, 'T1', 93901), ('209300', 'F2', 93002, 'P1', 93901),"
						+ " ('209300', 'F1', 93001, 'T1', 93901), ('209300', 'F1', 93001, 'P1', 93902)",
				"INSERT INTO CSE.T_AVALUNO (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_GRU_AVA, CD_AVALIA, NR_AVALIA)"
						+ " VALUES ('209300', 'F2', 9301, 930001, 93002, 93, 1, 8)");
		Date nota = Timestamp.valueOf("2094-06-30 00:00:00");
		cse.insertPedidoRevisao("209300", 930001L, 9301, "F2", 93, 1, 93002L, 8f, nota, "Erro na soma", EstadosPedidoRevisaoData.EM_APRECIACAO,
				null, null, null);
		// The second request starts in state 91, the state that updateExpiredRequests moves
		// further down.
		cse.insertPedidoRevisao("209300", 930001L, 9301, "F1", 93, 1, 93001L, 9f, nota, "Outra", 91, null, null, null);
		// Requests are read by position with the 93001 one first, so the facade's order for these
		// rows is part of the test.
		List<PedidosRevisaoData> pedidos = cse.getAllPedidosRevisao(null, null, null, 9301, null, null, null, 930001L, null, null);
		PedidosRevisaoData calculo = pedidos.get(1);
		PedidosRevisaoData algebra = pedidos.get(0);
		assertEquals("93002", calculo.getCdDiscip());
		assertEquals("93901", calculo.getCdDocente(), "the unit's only teacher");
		assertNotNull(calculo.getDtIniAprec(), "made in appraisal");
		assertNull(algebra.getCdDocente(), "two teachers: none chosen");
		assertNull(algebra.getDtIniAprec());

		Integer nrPedido = Integer.valueOf(calculo.getNrPedido());
		// Changing the classification writes grade 12 into the evaluation and moves the request to
		// PROCESSADO.
		cse.updateClassification(nrPedido, "209300", 930001L, 9301, 93, 1, 93002L, "F2", 12f);
		assertEquals(String.valueOf(EstadosPedidoRevisaoData.PROCESSADO), cse.getPedidoRevisaoById(nrPedido, "209300").getCdEstado());
		assertTrue(same(12, cse.getAvaliacao("209300", 9301, 930001L, 93002L, "F2", 93, 1).getNrAvalia()));
		cse.updatePedidoRevisao(nrPedido, "209300", null, null, nota, 12f, "Revista", null);
		PedidosRevisaoData respondido = cse.getPedidoRevisaoById(nrPedido, "209300");
		assertEquals("Revista", respondido.getDsParecer());
		assertEquals("3", respondido.getCdEstado(), "a value not given stays");
		assertEquals("93901", respondido.getCdDocente());

		// Requests in state 91 made before the limit move to state 92. With the limit an hour ago,
		// the request made during this test stays 91; with the limit an hour ahead it becomes 92.
		// The processed request keeps its state.
		cse.updateExpiredRequests(91, 92, new Date(System.currentTimeMillis() - 3600000));
		assertEquals("91", cse.getPedidoRevisaoById(Integer.valueOf(algebra.getNrPedido()), "209300").getCdEstado(), "made after the limit");
		cse.updateExpiredRequests(91, 92, new Date(System.currentTimeMillis() + 3600000));
		assertEquals("92", cse.getPedidoRevisaoById(Integer.valueOf(algebra.getNrPedido()), "209300").getCdEstado());
		assertEquals("3", cse.getPedidoRevisaoById(nrPedido, "209300").getCdEstado());
	}

	@Test
	void yearTransitionRulesOnTheStudentsApprovedUnits() throws Exception {
		// Two rules apply to year 2, F1 of branch 1: item 931 counts approved credits against 12,
		// and item 932 averages grades against 16. The 209200 grades are 14 in 93001 (6 credits)
		// and 9 in 93002, so only 6 credits are approved and the average is 14.
		sql("MERGE INTO CSE.T_TBITEMS KEY (CD_ITEM) VALUES (931, 'ECTS aprovados facade', NULL, 'C'), (932, 'Media facade', NULL, 'M')",
				"DELETE FROM CSE.T_CONTROLO_ITEMS WHERE CD_CURSO = 9301",
				"DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9301 AND CD_ALUNO = 930005",
				"DELETE FROM CSE.T_AVALUNO WHERE CD_CURSO = 9301 AND CD_ALUNO = 930005",
				"INSERT INTO CSE.T_CONTROLO_ITEMS (CD_CURSO, CD_PLANO, CD_RAMO, CD_A_S_CUR, CD_DURACAO, CD_ITEM, CD_INDEX, TIPO_APLICACAO,"
						+ " VL_A_S_CUR, VL_VALOR, CD_LIMITE) VALUES (9301, 1, 1, 2, 'F1', 931, 1, 'T', 1, 12, 'I'),"
						+ " (9301, 1, 1, 2, 'F1', 932, 2, 'T', 1, 16, 'S')",
				"INSERT INTO CSE.T_AVALUNO (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_GRU_AVA, CD_AVALIA, NR_AVALIA)"
						+ " VALUES ('209200', 'F1', 9301, 930005, 93001, 93, 1, 14), ('209200', 'F1', 9301, 930005, 93002, 93, 1, 9)",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP) VALUES ('209300', 'F2', 9301, 930005, 93002)");
		List<ControloItemsData> regras = cse.getRegrasAlunoByAnoPer("209300", 930005L, 9301, 1, 1, 2, "F1", 0, "T");
		assertEquals(List.of("931:N", "932:S"), keys(regras, r -> r.getCdItem() + ":" + r.getCdValido()), "6 ECTS of 12; average 14 of at most 16");
		assertTrue(same(6, regras.get(0).getCdValorAluno()));
		assertEquals("931", cse.allValidosItemsAnoPer("209300", "F1", 9301, 1, 1, 930005L, 2, 0, "T").getCdItem(), "the first rule not met");

		// With enrolments counted, the 209300 enrolment in 93002 adds its 7.5 credits, and 6 + 7.5
		// = 13.5 reaches 12.
		ControloItemsData comInscricoes = cse.getValorItemAluno("209300", "F1", 930005L, true, 9301, 1, 1, 2, 931, 1, null);
		assertTrue(same(13.5, comInscricoes.getCdValorAluno()), "this year's enrolment counts as approved");
		assertEquals("S", comInscricoes.getCdValido());

		// A grade of 19 approves 93002, so 13.5 credits meet rule 931. The average (14 + 19) / 2 =
		// 16.5 now breaks the limit of 16, making 932 the first rule not met.
		sql("INSERT INTO CSE.T_AVALUNO (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_GRU_AVA, CD_AVALIA, NR_AVALIA)"
				+ " VALUES ('209300', 'F2', 9301, 930005, 93002, 93, 2, 19)");
		assertEquals("932", cse.allValidosItemsAnoPer("209300", "F1", 9301, 1, 1, 930005L, 2, 0, "T").getCdItem(), "average 16.5 over 16");
	}

	@Test
	void classesWithRoomAndTheStudentsPlacing() throws Exception {
		// Unit 93005 in F1 gets three classes. Theory class T1 of course 9301 has one seat,
		// practical P1 of no course has two, and practical P2 of course 9302 has no limit. Student
		// 930007 already fills T1, and 930006 has no class yet.
		sql("DELETE FROM CSE.T_TURMA WHERE CD_DISCIP = 93005", "DELETE FROM CSE.T_INSCRI WHERE CD_DISCIP = 93005",
				"INSERT INTO CSE.T_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_CURSO, CD_TIPO_TURMA, NR_VAGAS) VALUES"
						+ " ('209300', 'F1', 93005, 'T1', 9301, 'T', 1), ('209300', 'F1', 93005, 'P1', NULL, 'P', 2),"
						+ " ('209300', 'F1', 93005, 'P2', 9302, 'P', NULL)",
				"INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_STATUS, CD_TURMA_T) VALUES"
						+ " ('209300', 'F1', 9301, 930006, 93005, 1, NULL), ('209300', 'F1', 9301, 930007, 93005, 1, 'T1')");
		// Each entry is unit;period;class type, one for each type the student still lacks a class
		// of.
		assertEquals(List.of("93005;F1;P", "93005;F1;T"), cse.validaTurmasInscricao("209300", 9301, 930006L, "N"));
		assertEquals(List.of("P1"), keys(cse.findTurmasVagasDisciplina("209300", "F1", 93005L, "N", null, null, 9301, 930006L, "S", "S", "N", "N",
				null, null, null, null, null, null, null, null, null, null, null), TurmaData::getCdTurma), "T1 is full, P2 of another course");

		// The placing string holds unit:class pairs separated by semicolons. P1 is taken, and X9,
		// which is not a class of 93005, is skipped.
		cse.processarTurmasInscricao("209300", 9301, 930006L, "93005:P1;93005:X9");
		assertEquals(List.of("93005;F1;T"), cse.validaTurmasInscricao("209300", 9301, 930006L, "N"), "a class the unit lacks is ignored");
		// After the placing, P1 holds 930006, P2 holds nobody and T1 holds 930007.
		assertEquals(List.of("P1:1", "P2:0", "T1:1"), keys(cse.getTurmasDisciplina("209300", "F1", 93005L, 9301, 930006L, "N", null, null,
				null, null, null, null, null, null, "N", "S", null), t -> t.getCdTurma() + ":" + t.getNrInscritos()));
	}

	@Test
	void menuFlagsOfAUnitAndOfACourse() throws Exception {
		// Unit 93003 gets a precedence on the trunk row, an equivalence only on branch 2's row, a
		// class evaluation and no timetable reference. Course 9302 gets a scientific-area row but
		// no transition rules or evaluations.
		sql("DELETE FROM CSE.T_PRECEDENCIAS WHERE CD_CURSO = 9301 AND CD_DISCIP = 93003",
				"DELETE FROM CSE.T_DISEQUIV WHERE CD_CURSO = 9301", "DELETE FROM CSE.T_AVATURMA WHERE CD_DISCIP = 93003",
				"DELETE FROM CSH.T_DETALHE_HORARIO_REF WHERE CD_DISCIP = 93003", "DELETE FROM CSE.T_PLANAREA WHERE CD_CURSO = 9302",
				"INSERT INTO CSE.T_PRECEDENCIAS (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, NR_CONJUNT, CD_NIVEL, CD_DIS_PRE)"
						+ " VALUES (9301, 1, 0, 93003, 1, 1, 93001)",
				"INSERT INTO CSE.T_DISEQUIV (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_DIS_EQU) VALUES (9301, 1, 2, 93003, 93004)",
				"INSERT INTO CSE.T_AVATURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_GRU_AVA, CD_AVALIA)"
						+ " VALUES ('209300', 'F1', 93003, 'T1', 93, 1)",
				"INSERT INTO CSE.T_PLANAREA (CD_CURSO, CD_PLANO, CD_RAMO, CD_AREA, CD_CICLO) VALUES (9302, 1, 0, 1, 1)");
		MenuFactoryOracle menus = new MenuFactoryOracle();
		DisciplinaMenuData ramoA = menus.getDisciplinaMenu(9301, 1, 1, 93003L, false);
		assertTrue(ramoA.getPrecedencias(), "a trunk row belongs to every branch");
		assertFalse(ramoA.getEquivalencias(), "branch 2's row does not");
		assertFalse(ramoA.getHorario());
		assertTrue(ramoA.getAvaliacoes());
		assertTrue(menus.getDisciplinaMenu(9301, 1, 2, 93003L, false).getEquivalencias());

		CursosMenuData gestao = menus.getCursosMenu(9302, 1, 4, null, false);
		assertTrue(gestao.isAreasCientificas());
		assertFalse(gestao.isRegrasTransicaoAno());
		assertFalse(gestao.isAvaliacoes());
	}
}
