/*
 * Calls the SiaProcess process through the ISSProcess endpoint with JSON output to validate the
 * pre-enrolment for chosen periods. Because load runs under @BeforeAll, the fixture is written
 * once and both tests share it. The answer lists only the periods that fail, each with its
 * per-unit invalid rules and a map of check codes.
 */
package tasks.sianet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/**
 * The validation of the online enrolment 9601 of student 9601 (course 9601, plan 1, 209697) through
 * the process runner: unit 96011 (S1) passes, 96012 (S2) lacks its precedence (96010 passed), 96013
 * (A) is prescribed (enrolled twice before, its most, without passing).
 */
class SiaProcessTest {

	@BeforeAll
	static void load() throws Exception {
		for (String table : new String[] { "CSE.T_PLANDISC WHERE CD_CURSO = 9601", "CSE.T_PRECEDENCIAS WHERE CD_CURSO = 9601",
				"CSE.T_TBDISCIP WHERE CD_DISCIP = 96013", "CSE.T_INSCRI WHERE CD_CURSO = 9601", "SIA_OPTICO.T_MATRICULAS WHERE NR_MATRICULA = 9601",
				"SIA_OPTICO.T_PRE_HISTALUN WHERE NR_MATRICULA = 9601", "SIA_OPTICO.T_PRE_INSCRI WHERE NR_MATRICULA = 9601" }) {
			Db.oracle("DELETE FROM " + table);
		}
		Db.oracle("INSERT INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) VALUES (96013, 'Fisica')");
		// NR_MAX_INS is 2 on 96013. The two enrolments inserted below, in 209495 and 209596 with
		// grades 5 and 6, already reach it.
		Db.oracle("INSERT INTO CSE.T_PLANDISC (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, CD_DUR_INSCRICAO, NR_MAX_INS) VALUES (9601, 1, 0, 96011, 'S1', NULL),"
				+ " (9601, 1, 0, 96012, 'S2', NULL), (9601, 1, 0, 96013, 'A', 2)");
		// Unit 96012 requires 96010, and no T_INSCRI row for 96010 is inserted here.
		Db.oracle("INSERT INTO CSE.T_PRECEDENCIAS (CD_CURSO, CD_PLANO, CD_RAMO, CD_DISCIP, NR_CONJUNT, CD_NIVEL, CD_DIS_PRE) VALUES (9601, 1, 0, 96012, 1, 1, 96010)");
		Db.oracle("INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, NR_NOTA_FIM) VALUES"
				+ " ('209495', 'A', 9601, 9601, 96013, 5), ('209596', 'A', 9601, 9601, 96013, 6)");
		Db.oracle("INSERT INTO SIA_OPTICO.T_MATRICULAS (CD_LECTIVO, NR_MATRICULA) VALUES ('209697', 9601)");
		Db.oracle("INSERT INTO SIA_OPTICO.T_PRE_HISTALUN (CD_LECTIVO, NR_MATRICULA, CD_CURSO, CD_ALUNO, CD_PLANO, CD_RAMO, CD_A_S_CUR)"
				+ " VALUES ('209697', 9601, 9601, 9601, 1, 0, 1)");
		Db.oracle("INSERT INTO SIA_OPTICO.T_PRE_INSCRI (CD_LECTIVO, NR_MATRICULA, CD_DURACAO, CD_DISCIP) VALUES ('209697', 9601, 'S1', 96011),"
				+ " ('209697', 9601, 'S2', 96012), ('209697', 9601, 'A', 96013)");
	}

	private static String validate(String... periodos) throws Exception {
		// Every call validates the same registration, course, plan 1, branch 0 and year, with the
		// pre-enrolment included. Only the periods vary.
		String[] args = { "_PROCESS_", "SiaProcess", "_OFORMAT_", "JSON", "cdLectivo", "209697", "nrMatricula", "9601", "cdCurso", "9601",
				"cdAluno", "9601", "incluirPreInscricao", "true", "cdPlano", "1", "cdRamo", "0", "anoSemestre", "1" };
		// Each period adds a pair, so validate("S1", "S2") appends periodo S1 and periodo S2 and
		// the array grows by four.
		String[] all = java.util.Arrays.copyOf(args, args.length + 2 * periodos.length);
		for (int i = 0; i < periodos.length; i++) {
			all[args.length + 2 * i] = "periodo";
			all[args.length + 2 * i + 1] = periodos[i];
		}
		return new Host().get("/ISSProcess", all);
	}

	@Test
	void aPeriodThatPassesAnswersNothing() throws Exception {
		// When S1 alone is asked for and it passes, the JSON object is empty.
		assertEquals("{}", validate("S1"));
	}

	@Test
	void aBrokenPrecedenceAndAPrescribedUnitFailTheirPeriods() throws Exception {
		String answer = validate("S1", "S2", "A");
		// S1 must be absent, while S2 carries PREC for 96012 with prec N and the other four checks
		// E.
		assertTrue(!answer.contains("\"S1\"") && answer.contains("\"S2\":{\"regras\":[],\"regrasDisciplinas\":[{\"curso\":\"9601\",\"disciplina\":\"96012\","
				+ "\"disciplinaOpcao\":\"\",\"grupo\":\"\",\"plano\":\"1\",\"ramo\":\"0\",\"regrasInvalidas\":\"PREC\"}],\"validacao\":{\"aant\":\"E\","
				+ "\"panos\":\"E\",\"pdisc\":\"E\",\"prec\":\"N\",\"ramo\":\"E\"}}"), answer);
		// Period A fails on PDISC for 96013, with pdisc N.
		assertTrue(answer.contains("\"A\":{\"regras\":[],\"regrasDisciplinas\":[{\"curso\":\"9601\",\"disciplina\":\"96013\",\"disciplinaOpcao\":\"\","
				+ "\"grupo\":\"\",\"plano\":\"1\",\"ramo\":\"0\",\"regrasInvalidas\":\"PDISC\"}],\"validacao\":{\"aant\":\"E\",\"panos\":\"E\","
				+ "\"pdisc\":\"N\",\"prec\":\"E\",\"ramo\":\"E\"}}"), answer);
	}
}
