/*
 * Integration test of AvaliacaoTurmaOracleHome run through Db.oracle. Setup rebuilds two units
 * that each have one class and one evaluation in 201920, adds a second season in a year whose
 * period spans today, and gives only unit 9101 an enrolment window. The tests check that the
 * evaluation search still returns a unit without a window and that the season search finds the
 * running season.
 */
package model.cse.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;

class AvaliacaoTurmaOracleHomeTest {

	@BeforeAll
	static void rows() throws Exception {
		// The evaluation rows are removed before the classes they name, and both go before the
		// plain INSERTs below, so a rerun meets no duplicates.
		Db.oracle("DELETE FROM CSE.T_AVATURMA WHERE CD_DISCIP IN (9101, 9102)");
		Db.oracle("DELETE FROM CSE.T_TURMA WHERE CD_DISCIP IN (9101, 9102)");
		Db.oracle("DELETE FROM CSE.T_CONFIG_EPO_AVA WHERE CONFIG_ID = 9101");
		Db.oracle("MERGE INTO CSE.T_TBEPOAVA KEY (CD_GRU_AVA, CD_AVALIA) VALUES (92, 1, 'Normal', 'S', NULL, NULL, NULL, NULL)");
		Db.oracle("MERGE INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP, DS_ABREVIATURA) KEY (CD_DISCIP) VALUES (9101, 'Matematica I', NULL)");
		Db.oracle("MERGE INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP, DS_ABREVIATURA) KEY (CD_DISCIP) VALUES (9102, 'Fisica I', NULL)");
		for (long discip : new long[] { 9101, 9102 }) {
			Db.oracle("INSERT INTO CSE.T_TURMA (CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_CURSO)"
					+ " VALUES ('201920', '1', ?, 'T1', 5)", discip);
			Db.oracle("INSERT INTO CSE.T_AVATURMA VALUES ('201920', '1', ?, 'T1', 92, 1, 1, DATE '2020-01-15')", discip);
		}
		// A season of a year that runs now.
		Db.oracle("DELETE FROM CSE.T_AVATURMA WHERE CD_LECTIVO = '209901'");
		Db.oracle("MERGE INTO CSE.T_TBEPOAVA KEY (CD_GRU_AVA, CD_AVALIA) VALUES (92, 2, 'Recurso', 'S', NULL, NULL, NULL, NULL)");
		// The period runs from ten days before to ten days after SYSDATE, so 209901 is the current
		// year on any run.
		Db.oracle("MERGE INTO CSE.T_PERIODOLECTIVO KEY (CD_LECTIVO, CD_DURACAO) VALUES ('209901', '1', SYSDATE - 10, SYSDATE + 10)");
		Db.oracle("INSERT INTO CSE.T_AVATURMA VALUES ('209901', '1', 9101, 'T1', 92, 2, 1, NULL)");
		// Only Matematica I has an enrolment window configured.
		Db.oracle("INSERT INTO CSE.T_CONFIG_EPO_AVA (CONFIG_ID, CD_LECTIVO, CD_GRU_AVA, CD_AVALIA, CD_DISCIP,"
				+ " DT_INICIO_INSCRI, DIAS_ANTES_EXAME_INICIO) VALUES (9101, '201920', 92, 1, 9101, DATE '2020-01-02', 10)");
	}

	@Test
	void outerJoinKeepsTheEvaluationWithNoWindow() throws Exception {
		ArrayList<AvaliacaoTurmaData> found = AvaliacaoTurmaOracleHome.getHome().findAllAvaliacaoByCurso(null, null, null,
				false, "1", "92");
		// Rows of other years, such as the 209901 one, are dropped so that only the two 201920
		// evaluations remain.
		found.removeIf(a -> !"201920".equals(a.getCdLectivo()));
		assertEquals(2, found.size());
		// The order of the result is not asserted, so the two rows are told apart by their unit
		// code.
		AvaliacaoTurmaData fisica = found.get(0).getCdDiscip().equals("9102") ? found.get(0) : found.get(1);
		AvaliacaoTurmaData matematica = found.get(0) == fisica ? found.get(1) : found.get(0);
		assertEquals("02-01-2020 00:00:00", matematica.getDtInicioInscri());
		assertEquals("10", matematica.getDiasAntesExameInicio());
		assertEquals("Matematica I", matematica.getDsDiscip());
		assertEquals("2019/2020", matematica.getDsLectivo());
		assertEquals("15-01-2020", matematica.getDtExame());
		// Unit 9102 has no configuration row, so its window fields come back null while the unit
		// itself is kept.
		assertNull(fisica.getDtInicioInscri());
		assertEquals("Fisica I", fisica.getDsDiscip());
	}

	@Test
	void seasonsOfTheCurrentYearWithNoCourse() throws Exception {
		// An empty course with onlyLastYear used to build "ep.cd_gru_avaand".
		ArrayList<AvaliacaoTurmaData> seasons = AvaliacaoTurmaOracleHome.getHome().findEpocasAvaliacaoByCurso("", null,
				null, true);
		// Filtering on group 92 ignores seasons of other groups that the database may already
		// hold.
		assertEquals(1, seasons.stream().filter(s -> "92".equals(s.getCdGruAva())).count());
		assertEquals("Recurso", seasons.stream().filter(s -> "92".equals(s.getCdGruAva())).findFirst().get().getDsAvalia());
	}
}
