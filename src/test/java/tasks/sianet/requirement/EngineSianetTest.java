/*
 * Runs the requirements engine through the process runner for three enrolments of course 916 and
 * checks which modules answer and what the SEF module recommends. The one-time setup writes the
 * module settings file and points the SEF certification endpoint at the test host. It then loads
 * nationalities, individuals and students in Oracle, plus one certified resident in PostgreSQL.
 * The tests read the JSON answers as plain text. The down-service test swaps the endpoint property
 * and restores it in a finally block, so the other test keeps the test host's endpoint whichever
 * order JUnit picks.
 */
package tasks.sianet.requirement;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/**
 * The requirements engine of the enrolments of course 916 (school year 201920), through the
 * process runner: a national student (91601), a foreign one whom SEF certifies (91602) and one it
 * does not (91603). The SEF module is ON in the older form, the student record module on for M.
 */
class EngineSianetTest {

	/**
	 * Name of the system property that holds the SEF certification address; load sets it and the
	 * down-service test swaps it only for the length of its call.
	 */
	private static final String	ENDPOINT	= "sef.certificacao.endpoint";

	private final Host			browser		= new Host();

	@BeforeAll
	static void load() throws Exception {
		// The parent directory is created first because Files.writeString fails when it is
		// missing; the file is then overwritten on each run, so the engine always starts from SEF
		// ON and the record module on M.
		Files.createDirectories(Path.of(System.getProperty("requirements.configurations")).getParent());
		Files.writeString(Path.of(System.getProperty("requirements.configurations")), "SEF_VALIDACAO_ALUNOS=ON\nFICHA_DO_ALUNO=M\n");
		System.setProperty(ENDPOINT, Host.url() + "/SEFCertificacao");
		// Each delete comes before the matching insert so the setup can be rerun on a database
		// that already holds these rows.
		Db.oracle("DELETE FROM CSE.T_ALUNOS WHERE CD_CURSO = 916");
		Db.oracle("DELETE FROM SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO BETWEEN 91601 AND 91603");
		Db.oracle("DELETE FROM SIGES.T_TBNACIONA WHERE CD_NACIONA IN (961, 962)");
		Db.oracle("INSERT INTO SIGES.T_TBNACIONA (CD_NACIONA, DS_NACIONA, ISO) VALUES (961, 'Portuguesa', 'PT'), (962, 'Brasileira', 'BR')");
		Db.oracle("INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO, CD_NACIONALIDADE) VALUES"
				+ " (91601, 'Ana Nacional', 961), (91602, 'Bruno Residente', 962), (91603, 'Carla Visitante', 962)");
		Db.oracle("INSERT INTO CSE.T_ALUNOS (CD_CURSO, CD_ALUNO, ID_INDIVIDUO) VALUES (916, 91601, 91601), (916, 91602, 91602), (916, 91603, 91603)");
		// Only Bruno Residente is in the resident table, so 91602 is certified while 91603, with
		// the same nationality 962 (BR), is not.
		Db.postgresql("DELETE FROM sef_residente WHERE nome_completo = 'Bruno Residente'");
		Db.postgresql("INSERT INTO sef_residente (nome_completo, nacionalidade) VALUES ('Bruno Residente', 'BR')");
	}

	/**
	 * Asks for the JSON answer of an enrolment of type M in 201920, passing the given code both as
	 * the student code and as the enrolment number.
	 */
	private String engine(String aluno) throws Exception {
		return browser.get("/ISSProcess", "_PROCESS_", "EngineSianet", "_OFORMAT_", "JSON", "tpMatricula", "M", "codigoCurso", "916",
				"codigoAluno", aluno, "codigoLectivo", "201920", "codigoMatricula", aluno);
	}

	@Test
	void theSEFModuleAnswersForeignStudentsOnly() throws Exception {
		String national = engine("91601");
		assertTrue(national.contains("\"name\":\"FICHA_DO_ALUNO\"") && !national.contains("SEF_VALIDACAO_ALUNOS"), national);
		String certified = engine("91602");
		assertTrue(certified.contains("\"aditionalMessage\":\"ACEITAR_MATRICULA\"") && certified.contains("\"name\":\"SEF_VALIDACAO_ALUNOS\""), certified);
		String notCertified = engine("91603");
		assertTrue(notCertified.contains("\"aditionalMessage\":\"ENCAMINHAR_SEF\""), notCertified);
		// The file written as SEF_VALIDACAO_ALUNOS=ON in load must now read M, so the engine is
		// expected to have rewritten its own settings during these calls.
		assertTrue(Files.readString(Path.of(System.getProperty("requirements.configurations"))).contains("SEF_VALIDACAO_ALUNOS=M"));
	}

	@Test
	void withTheServiceDownTheAnswerIsNotPossible() throws Exception {
		String endpoint = System.getProperty(ENDPOINT);
		// Loopback port 9 is used as an address the test expects no service to answer, and the
		// engine must then report NAO_FOI_POSSIVEL instead of a certification outcome.
		System.setProperty(ENDPOINT, "http://127.0.0.1:9/SEFCertificacao");
		try {
			String answer = engine("91602");
			assertTrue(answer.contains("\"aditionalMessage\":\"NAO_FOI_POSSIVEL\""), answer);
		} finally {
			System.setProperty(ENDPOINT, endpoint);
		}
	}
}
