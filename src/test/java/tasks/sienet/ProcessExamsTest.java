/*
 * Drives the ProcessExams process through the process runner for student 9181 enrolling in exam
 * season (91, 1) of 201920, and checks which rule breaches come back. The setup defines season
 * group 91 with a resit (1) and a normal season (9), and activates the resit for the year. It
 * loads two units, 91811 graded 7 and 91812 graded 14 in the normal season. One test asks for XML,
 * the other for JSON, and both read the answer as text.
 */
package tasks.sienet;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/**
 * The exam-season enrolment of student 9181 (course 9181) in the season (91, 1) of 201920, through
 * the process runner: unit 91811 (failed, grade 7) may be enrolled, unit 91812 is passed already.
 */
class ProcessExamsTest {

	private final Host browser = new Host();

	@BeforeAll
	static void load() throws Exception {
		Db.oracle("DELETE FROM CSE.T_AVALUNO WHERE CD_CURSO = 9181");
		Db.oracle("DELETE FROM CSE.T_INSCRI WHERE CD_CURSO = 9181");
		Db.oracle("DELETE FROM CSE.T_CONFIG_EPO_AVA WHERE CONFIG_ID = 9181");
		Db.oracle("DELETE FROM CSE.T_TBEPOAVA WHERE CD_GRU_AVA = 91");
		Db.oracle("INSERT INTO CSE.T_TBEPOAVA (CD_GRU_AVA, CD_AVALIA, DS_AVALIA, CD_MELHORIA) VALUES (91, 1, 'Recurso', 'N'), (91, 9, 'Normal', 'N')");
		Db.oracle("INSERT INTO CSE.T_CONFIG_EPO_AVA (CONFIG_ID, CD_LECTIVO, CD_GRU_AVA, CD_AVALIA, ACTIVO) VALUES (9181, '201920', 91, 1, 'S')");
		Db.oracle("INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_STATUS) VALUES"
				+ " ('201920', 'S1', 9181, 9181, 91811, 1), ('201920', 'S2', 9181, 9181, 91812, 1)");
		Db.oracle("INSERT INTO CSE.T_AVALUNO (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_GRU_AVA, CD_AVALIA, NR_AVALIA) VALUES"
				+ " ('201920', 'S1', 9181, 9181, 91811, 91, 9, 7), ('201920', 'S2', 9181, 9181, 91812, 91, 9, 14)");
	}

	/**
	 * Builds the fixed key-value pairs, then appends one inscricao pair per entry, so the runner
	 * receives that parameter repeated; each entry is a comma-separated enrolment starting with
	 * year, period and unit.
	 */
	private String process(String format, String... inscricoes) throws Exception {
		List<String> args = new ArrayList<String>(Arrays.asList("_PROCESS_", "ProcessExams", "_OFORMAT_", format,
				"cdLectivo", "201920", "cdCurso", "9181", "cdAluno", "9181", "cdGruAva", "91", "cdAvalia", "1"));
		for (String inscricao : inscricoes) {
			args.add("inscricao");
			args.add(inscricao);
		}
		return browser.get("/ISSProcess", args.toArray(new String[0]));
	}

	@Test
	void anEnrolmentThatKeepsTheRulesAnswersNoRule() throws Exception {
		String answer = process("XML", "201920,S1,91811,,9181,N,");
		// An empty result element with count 0 means no rule was broken for the failed unit.
		assertTrue(answer.contains("<Result count=\"0\" name=\"processExamResult\"/>"), answer);
	}

	@Test
	void aPassedUnitBreaksTheRuleOfTheSeason() throws Exception {
		// Adding the passed unit 91812 yields exactly one APROVADO row, for that unit only; the
		// regex accepts any non-empty description.
		String answer = process("JSON", "201920,S1,91811,,9181,N,", "201920,S2,91812,T1,9181,N,");
		assertTrue(answer.matches("\\{\"processExamResult\":\\[\\{\"cdDiscip\":\"91812\",\"cdDuracao\":\"S2\",\"cdLectivo\":\"201920\","
				+ "\"cdRegra\":\"APROVADO\",\"dsRegra\":\"[^\"]+\"}]}"), answer);
	}
}
