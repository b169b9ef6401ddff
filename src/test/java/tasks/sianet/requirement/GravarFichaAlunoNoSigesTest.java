/*
 * Saves a student record through the FICHAALUNO task as a signed-in student and checks where it is
 * stored. The setup creates two DIF users in PostgreSQL: one whose details point to student 9171
 * of course 9171, and one pointing to student 9172, who has no enrolment. In Oracle it adds the
 * course, individual, student, enrolment 9171 of 209798, its history row and a pending
 * FICHA_DO_ALUNO prerequisite. The main test saves, checks that the prerequisite is gone and reads
 * the fields back from the stored PDF. It then saves again and expects one document row holding
 * the new value.
 */
package tasks.sianet.requirement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.sql.SQLException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import model.sia.dao.FichaAlunoNoSigesData;
import model.sia.dao.FichaAlunoNoSigesPDFHome;
import model.sia.dao.SIAFactoryHome;
import testsupport.Db;
import testsupport.Host;

/**
 * The student record of the enrolment 9171 of 209798 (student 9171 of course 9171), whose
 * prerequisites hold the record: saved twice, then read back from the stored PDF.
 */
class GravarFichaAlunoNoSigesTest {

	@BeforeAll
	static void load() throws Exception {
		Db.postgresql("DELETE FROM dif_user WHERE user_id IN (9171, 9172); DELETE FROM dif_user_detail WHERE user_id IN (9171, 9172);"
				+ " INSERT INTO dif_user (user_id, login, name, password) VALUES (9171, 'test-aluno-ficha', 'Rui', 'pw'), (9172, 'test-aluno-sem', 'Ana', 'pw');"
				+ " INSERT INTO dif_user_detail (user_id, detail_key, detail_value) VALUES (9171, 'cd_aluno', '9171'), (9171, 'cd_curso', '9171'),"
				+ " (9172, 'cd_aluno', '9172'), (9172, 'cd_curso', '9171')");
		// Each entry is a table followed by its WHERE clause, appended to DELETE FROM, so a rerun
		// starts with no rows for 9171.
		for (String table : new String[] { "CSE.T_CURSOS WHERE CD_CURSO = 9171", "CSE.T_ALUNOS WHERE CD_CURSO = 9171",
				"SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO = 9171", "SIA_OPTICO.T_MATRICULAS WHERE NR_MATRICULA = 9171",
				"SIA_OPTICO.T_PRE_HISTALUN WHERE NR_MATRICULA = 9171", "SIA_OPTICO.T_PRE_REQUISITOS WHERE NR_MATRICULA = 9171",
				"SIA_OPTICO.T_DOCUMENTOS_IMPRIMIR WHERE NR_MATRICULA = 9171" }) {
			Db.oracle("DELETE FROM " + table);
		}
		Db.oracle("INSERT INTO CSE.T_CURSOS (CD_CURSO, NM_CURSO) VALUES (9171, 'Geologia')");
		Db.oracle("INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) VALUES (9171, 'Rui Ficha')");
		Db.oracle("INSERT INTO CSE.T_ALUNOS (CD_CURSO, CD_ALUNO, ID_INDIVIDUO) VALUES (9171, 9171, 9171)");
		Db.oracle("INSERT INTO SIA_OPTICO.T_MATRICULAS (CD_LECTIVO, NR_MATRICULA, NR_TENTATIVA) VALUES ('209798', 9171, 1)");
		Db.oracle("INSERT INTO SIA_OPTICO.T_PRE_HISTALUN (CD_LECTIVO, NR_MATRICULA, CD_CURSO, CD_ALUNO, CD_PLANO, CD_RAMO, CD_A_S_CUR)"
				+ " VALUES ('209798', 9171, 9171, 9171, 1, 0, 1)");
		// The pending requirement the save is expected to clear; the main test checks that its
		// count drops to 0.
		Db.oracle("INSERT INTO SIA_OPTICO.T_PRE_REQUISITOS (CD_LECTIVO, NR_MATRICULA, CD_REQUISITO) VALUES ('209798', 9171, 'FICHA_DO_ALUNO')");
	}

	/**
	 * Posts stage 1 of FICHAALUNO as test-aluno-ficha with fixed form fields; only bolseiro
	 * varies, so the second save can be told from the first by that field alone.
	 */
	private static String save(String bolseiro) throws Exception {
		return new Host().get("/DIFTasks", "_SR_", "FICHAALUNO", "_ST_", "1", "_US_", "test-aluno-ficha", "_PW_", "pw", "apoiolingport", "S",
				"apoiolingportdesc", "Curso de verao", "bolseiro", bolseiro, "acordopais", "S", "acordopaisdesc", "Brasil");
	}

	/**
	 * Loads the stored document of enrolment 9171 in 209798 for the record's model and parses it
	 * back into record data, so the assertions check what was kept in the database rather than the
	 * page.
	 */
	private static FichaAlunoNoSigesData stored() throws Exception {
		return FichaAlunoNoSigesPDFHome.getHome().getDadosFromPDF(SIAFactoryHome.getFactory()
				.getDocumentosImprimirByMatriculaCDLectivoId("209798", 9171L, FichaAlunoNoSiges.MODELO).getDocumento(), 9171L, "fichaAluno.pdf");
	}

	/**
	 * Counts the rows of a SIA_OPTICO table for enrolment 9171; the table name is concatenated
	 * into the SQL, and the count comes back as text, matching the string asserts.
	 */
	private static String count(String table) throws SQLException {
		return Db.oracleValue("SELECT COUNT(*) FROM SIA_OPTICO." + table + " WHERE NR_MATRICULA = 9171");
	}

	@Test
	void theRecordIsSavedAsItsPDFAndSavedAgainInPlace() throws Exception {
		String answer = save("N");
		// A successful save goes on to stage 4 of service INDSP.
		assertTrue(answer.contains("service=\"INDSP\"") && answer.contains("stage=\"4\""), answer);
		assertEquals("0", count("T_PRE_REQUISITOS"));
		FichaAlunoNoSigesData ficha = stored();
		assertEquals("S", ficha.getApoioLingPort());
		assertEquals("Curso de verao", ficha.getApoioLingPortDesc());
		assertEquals("N", ficha.getBolseiro());
		assertEquals("Brasil", ficha.getAcordoPaisDesc());
		// No acordo field was sent, so the record reads back an empty string for it.
		assertEquals("", ficha.getAcordo());
		assertEquals("9171", ficha.getCdAluno());
		// The PDF named after student and year must not be left in the user PDF directory, since
		// the record is kept in the database.
		assertFalse(new File(System.getProperty("pdfuserdirectory"), "9171209798_fichaAluno.pdf").exists());

		save("S");
		// Saving again leaves a single document row: the record is replaced in place rather than
		// added.
		assertEquals("1", count("T_DOCUMENTOS_IMPRIMIR"));
		assertEquals("S", stored().getBolseiro());
	}

	@Test
	void aStudentWithoutAnEnrolmentGetsTheError() throws Exception {
		String answer = new Host().get("/DIFTasks", "_SR_", "FICHAALUNO", "_ST_", "1", "_US_", "test-aluno-sem", "_PW_", "pw", "bolseiro", "N");
		// The message's accents are HTML entities escaped a second time in the XML answer, hence
		// the &amp; before each one.
		assertTrue(answer.contains("<Error>N&amp;atilde;o tem nenhuma inscri&amp;ccedil;&amp;atilde;o em curso.</Error>"), answer);
	}
}
