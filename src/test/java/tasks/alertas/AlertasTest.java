/*
 * End-to-end tests that seed Oracle rows for one student (a subject, a term, a grade, a grade
 * sheet, a current account with items and payment references) and PostgreSQL rows that register
 * seven alerts, 9601 to 9607, each with one active channel and one subscription of user 9601. They
 * then drive the alert engine over HTTP through a Host. Trigger-backed alerts go through
 * subscribeAndRaise; the others call /AlertEngine directly, passing row columns as parameters.
 * Assertions read the engine's answer, Oracle rows and the mail folder through mail. The seed runs
 * once for the whole class, so changes a test makes, such as new items or notification rows, stay
 * visible to later tests.
 */
package tasks.alertas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.HostDatabase;
import testsupport.Db;
import testsupport.Host;

/**
 * The alerts run by the alert engine: those of the triggers' events (whose subscriptions create
 * and drop the trigger) and those run from the engine's URL. Student 9601 (Ana Alertas) of course
 * 9601 has the account 9601; she subscribes to each alert on channel 9601 at her address.
 */
class AlertasTest {

	/**
	 * Serves as the channel identifier of user 9601 and as the address matched in the "To:" line
	 * of written mails.
	 */
	private static final String ADDRESS = "ana.alertas@example.org";

	/**
	 * Each test gets its own Host, because JUnit creates a new instance of the class for each test
	 * method by default.
	 */
	private final Host browser = new Host();

	/**
	 * Deletes before inserting, so a rerun starts from the same rows even if an earlier run
	 * stopped halfway.
	 */
	@BeforeAll
	static void load() throws Exception {
		// Tables run from T_AVALUNO up to T_ALUNOS, the reverse of the insert order below, so rows
		// keyed on the student go before the student row.
		for (String table : new String[] { "CSE.T_AVALUNO", "CSE.T_INSCRI", "CSE.T_HISTPERIODOS", "CSE.T_HISTALUN", "CSE.T_ALUNOS" }) {
			Db.oracle("DELETE FROM " + table + " WHERE CD_CURSO = 9601");
		}
		for (String table : new String[] { "CXA.T_ITEMSCC", "CXA.T_ITEMSCC_NOTIFICA", "CXA.T_REFERENCIAS_MB", "CXA.T_CONTASCORRENTES" }) {
			Db.oracle("DELETE FROM " + table + " WHERE NR_CONTA = 9601");
		}
		Db.oracle("DELETE FROM SIGES.T_INDIVIDUO WHERE ID_INDIVIDUO IN (9601, 9602)");
		Db.oracle("DELETE FROM CSE.T_TBDISCIP WHERE CD_DISCIP = 9601");
		Db.oracle("DELETE FROM CSE.T_TBDURACAO WHERE CD_DURACAO = '9S1'");
		Db.oracle("DELETE FROM CSE.T_PERIODOLECTIVO WHERE CD_DURACAO = '9S1'");
		Db.oracle("DELETE FROM CSE.T_TBEPOAVA WHERE CD_GRU_AVA = 96");
		Db.oracle("DELETE FROM CSP.T_FUNCIONARIOS WHERE CD_FUNCIONARIO = 9602");
		Db.oracle("DELETE FROM LND.T_PAUTAS WHERE CD_PAUTA = 9602");
		Db.oracle("DELETE FROM CXA.T_TBMOEDAS WHERE CD_MOEDA = 961");
		Db.oracle("INSERT INTO SIGES.T_INDIVIDUO (ID_INDIVIDUO, NM_COMPLETO) VALUES (9601, 'Ana Alertas'), (9602, 'Rui Docente')");
		Db.oracle("INSERT INTO CSE.T_ALUNOS (CD_CURSO, CD_ALUNO, ID_INDIVIDUO) VALUES (9601, 9601, 9601)");
		Db.oracle("INSERT INTO CSE.T_TBDISCIP (CD_DISCIP, DS_DISCIP) VALUES (9601, 'Algebra Alertas')");
		Db.oracle("INSERT INTO CSE.T_TBDURACAO (CD_DURACAO, DS_DURACAO) VALUES ('9S1', 'Semestre Alertas')");
		Db.oracle("INSERT INTO CSE.T_PERIODOLECTIVO (CD_LECTIVO, CD_DURACAO) VALUES ('209697', '9S1')");
		Db.oracle("INSERT INTO CSE.T_HISTALUN (CD_LECTIVO, CD_CURSO, CD_ALUNO) VALUES ('209697', 9601, 9601)");
		Db.oracle("INSERT INTO CSE.T_HISTPERIODOS (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO) VALUES ('209697', '9S1', 9601, 9601)");
		Db.oracle("INSERT INTO CSE.T_INSCRI (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP) VALUES ('209697', '9S1', 9601, 9601, 9601)");
		// The grade starts at 9; the NotaAlterada test sets it to 14 to fire the update trigger.
		Db.oracle("INSERT INTO CSE.T_AVALUNO (CD_LECTIVO, CD_DURACAO, CD_CURSO, CD_ALUNO, CD_DISCIP, CD_GRU_AVA, CD_AVALIA, NR_AVALIA)"
				+ " VALUES ('209697', '9S1', 9601, 9601, 9601, 96, 1, 9)");
		Db.oracle("INSERT INTO CSE.T_TBEPOAVA (CD_GRU_AVA, CD_AVALIA, DS_AVALIA) VALUES (96, 1, 'Epoca Alertas')");
		Db.oracle("INSERT INTO CSP.T_FUNCIONARIOS (CD_FUNCIONARIO, ID_INDIVIDUO) VALUES (9602, 9602)");
		// Situation starts at 'A'; the LancamentoPautaExpirou test moves it to 'L' and then 'E'.
		Db.oracle("INSERT INTO LND.T_PAUTAS (CD_PAUTA, CD_LECTIVO, CD_DURACAO, CD_DISCIP, CD_TURMA, CD_GRU_AVA, CD_AVALIA, CD_DOCENTE, CD_SITUACAO)"
				+ " VALUES (9602, '209697', '9S1', 9601, 'TA96', 96, 1, 9602, 'A')");
		Db.oracle("INSERT INTO CXA.T_TBMOEDAS (CD_MOEDA, DS_SIGLA) VALUES (961, 'EUR')");
		Db.oracle("INSERT INTO CXA.T_CONTASCORRENTES (NR_CONTA, CD_CURSO, CD_ALUNO, ID_INDIVIDUO) VALUES (9601, 9601, 9601, 9601)");
		// Item 1 is of type 'P' and item 2 of type 'C'. ItemsDividas shows them as "Propina" and
		// "N/A".
		Db.oracle("INSERT INTO CXA.T_ITEMSCC (NR_CONTA, ITEM_CONTA, DS_ITEM, CD_TIPO_ITEM, CD_MOEDA, VL_MONTANTE, VL_DIVIDA, DT_VENCIMENTO)"
				+ " VALUES (9601, 1, 'Propina 1a prestacao', 'P', 961, 150, 150, DATE '2097-03-31'),"
				+ " (9601, 2, 'Certidao de curso', 'C', 961, 20, 20, DATE '2097-04-30')");
		// References exist for items 1 and 3 only. Item 3 is inserted later by the
		// PagamentoPropina test, and item 2 is left without one, which the VencimentoPropinas
		// answer reports.
		Db.oracle("INSERT INTO CXA.T_REFERENCIAS_MB (NR_CONTA, ITEM_CONTA, CD_ENTIDADE, NR_REFERENCIA, VL_MONTANTE, DT_FIM)"
				+ " VALUES (9601, 1, '96001', '960000001', 150, DATE '2097-03-31'), (9601, 3, '96001', '960000003', 80, DATE '2097-05-31')");

		// Index i becomes alert_id 9601 + i: NotaAlterada 9601, LancamentoPautaExpirou 9602,
		// PagamentoPropina 9603, VencimentoPropinas 9604, PropinaVenceu 9605, ItemsDividas 9606,
		// and NotaAlterada again as 9607, which only the trigger-removal test uses.
		String[] classes = { "cse.NotaAlterada", "lnd.LancamentoPautaExpirou", "cxa.PagamentoPropina", "cxa.VencimentoPropinas",
				"cxa.PropinaVenceu", "cxa.ItemsDividas", "cse.NotaAlterada" };
		// The range 9601 to 9607 covers exactly the seven ids given to the classes array.
		for (String table : new String[] { "msg_alert", "msg_alert_channel", "msg_alert_subscription" }) {
			Db.postgresql("DELETE FROM " + table + " WHERE alert_id BETWEEN 9601 AND 9607");
		}
		Db.postgresql("DELETE FROM msg_user_channel WHERE user_id = 9601");
		Db.postgresql("INSERT INTO msg_user_channel (user_id, channel_id, channel_identifier) VALUES (9601, 9601, ?)", ADDRESS);
		for (int i = 0; i < classes.length; i++) {
			Db.postgresql("INSERT INTO msg_alert (alert_id, alert_event) VALUES (?, ?)", 9601 + i, "tasks.alertas." + classes[i]);
			Db.postgresql("INSERT INTO msg_alert_channel (alert_id, channel_id, status) VALUES (?, 9601, 'true')", 9601 + i);
			Db.postgresql("INSERT INTO msg_alert_subscription (alert_id, channel_id, user_id) VALUES (?, 9601, 9601)", 9601 + i);
		}
		// The mailBody mixes @-names and ${...} paths. With item 1 it renders as "Propina 1a
		// prestacao, de 150 EUR, venceu a 31/03/2097: Ana Alertas.", which is what the
		// PropinaVenceu tests assert.
		Db.postgresql("DELETE FROM dif_configuration WHERE config_id = 'netpa'");
		Db.postgresql("INSERT INTO dif_configuration (config_id, section_id, config_key, config_value)"
				+ " VALUES ('netpa', 'Alertas/LancamentoPautaExpirou', 'emailFuncionario', 'secretaria@example.org'),"
				+ " ('netpa', 'Alertas/PropinaVenceu', 'mailBody', '@prop_desc, de @valor, venceu a ${itemConta.dateVencimento}:"
				+ " ${itemConta.contascorrentes.individuo.nome}.')");
	}

	/**
	 * The answer must carry the subject and the student, and a mail to her address must name the
	 * subject.
	 */
	@Test
	void notaAlteradaTellsTheStudentOfTheGradeThatChanged() throws Exception {
		String answer = subscribeAndRaise("9601", "CSE", "ALERT_9601_UPDATE",
				"UPDATE CSE.T_AVALUNO SET NR_AVALIA = 14 WHERE CD_CURSO = 9601 AND CD_ALUNO = 9601");
		assertTrue(answer.contains("Subject: Nota alterada"), answer);
		assertTrue(answer.contains("Ana Alertas (n.\u00ba 9601)") && answer.contains("Algebra Alertas (9601) do Semestre Alertas"), answer);
		assertTrue(mail(ADDRESS, "Algebra Alertas"));
	}

	/**
	 * Unlike subscribeAndRaise, removal goes through the /DIFTasks stage call rather than an
	 * unsubscribe. The trigger count must drop from 1 to 0 while the answer reports stage 1.
	 */
	@Test
	void removerAlertaOfANotaAlteradaAlertDropsItsTrigger() throws Exception {
		String exists = "SELECT COUNT(*) FROM ALL_TRIGGERS WHERE OWNER = 'CSE' AND TRIGGER_NAME = 'ALERT_9607_UPDATE'";
		// Clearing the subscription first lets the subscribe call create the trigger afresh.
		Db.postgresql("DELETE FROM msg_alert_subscription WHERE alert_id = 9607");
		browser.get("/AlertEngine", "alert", "9607", "channel", "9601", "subscribe", "9601");
		assertEquals("1", Db.oracleValue(exists));
		String answer = browser.get("/DIFTasks", "_SR_", "ALERTAS", "_ST_", "4", "idAlerta", "9607", "idCanal", "9601");
		assertTrue(answer.contains("stage=\"1\""), answer);
		assertEquals("0", Db.oracleValue(exists));
	}

	@Test
	void lancamentoPautaExpirouTellsOfTheGradeSheetAndMailsTheStaff() throws Exception {
		// Both updates run in one statement string. The alert must be reported once, and its staff
		// mail goes to the configured emailFuncionario address.
		String answer = subscribeAndRaise("9602", "LND", "ALERT_9602_UPDATE", "UPDATE LND.T_PAUTAS SET CD_SITUACAO = 'L'"
				+ " WHERE CD_PAUTA = 9602; UPDATE LND.T_PAUTAS SET CD_SITUACAO = 'E' WHERE CD_PAUTA = 9602");
		// Counting split parts minus one gives the occurrences: "x Alert 9602 y" splits into two
		// parts, so the count is 1.
		assertEquals(1, answer.split("Alert 9602 ").length - 1, answer);
		assertTrue(answer.contains("pauta de Algebra Alertas (9601) / TA96 / Epoca Alertas do Semestre Alertas"), answer);
		assertTrue(mail("secretaria@example.org", "Docente: Rui Docente (9602)"));
	}

	@Test
	void pagamentoPropinaTellsOfANewTuitionFeeWithItsReference() throws Exception {
		// Item 3, of type 'P' with debt 80, and item 4, of type 'M' with debt 0, are inserted
		// together. Only one alert may appear, and it carries item 3's seeded reference 960000003.
		String answer = subscribeAndRaise("9603", "CXA", "ALERT_9603_INSERT",
				"INSERT INTO CXA.T_ITEMSCC (NR_CONTA, ITEM_CONTA, DS_ITEM, CD_TIPO_ITEM, CD_MOEDA, VL_MONTANTE, VL_DIVIDA, DT_VENCIMENTO)"
						+ " VALUES (9601, 3, 'Propina 2a prestacao', 'P', 961, 80, 80, DATE '2097-05-31'),"
						+ " (9601, 4, 'Multa', 'M', 961, 5, 0, DATE '2097-05-31')");
		assertEquals(1, answer.split("Alert 9603 ").length - 1, answer);
		assertTrue(answer.contains("Ana Alertas (n.\u00ba 9601)") && answer.contains("Propina 2a prestacao deve ser paga at\u00e9 31/05/2097"), answer);
		assertTrue(answer.contains("entidade 96001, refer\u00eancia 960000003, valor 80 EUR"), answer);
		// The alert also records a notification row for item 3.
		assertEquals("Aviso de pagamento de propina", Db.oracleValue("SELECT DS_NOTIFICACAO FROM CXA.T_ITEMSCC_NOTIFICA WHERE NR_CONTA = 9601 AND ITEM_CONTA = 3"));
	}

	@Test
	void vencimentoPropinasCountsTheDaysToTheDueDate() throws Exception {
		// The due date is five whole days ahead in dd-MM-yyyy form, and the engine must answer
		// "vence dentro de 5 dias".
		String dueDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date(System.currentTimeMillis() + 5 * 86400000L));
		String answer = browser.get("/AlertEngine", "alert", "9604", "NR_CONTA", "9601", "ITEM_CONTA", "2", "DT_VENCIMENTO", dueDate,
				"CD_MOEDA", "961", "VL_MONTANTE", "20", "DS_ITEM", "Certidao de curso");
		assertTrue(answer.contains("Ana Alertas (n.\u00ba 9601)") && answer.contains("Certidao de curso, de 20 EUR, vence dentro de 5 dias"), answer);
		// Item 2 has no row in T_REFERENCIAS_MB, so the answer says there is no reference.
		assertTrue(answer.contains("n\u00e3o h\u00e1 refer\u00eancia Multibanco"), answer);
		assertEquals("Aviso de propina prestes a vencer", Db.oracleValue("SELECT DS_NOTIFICACAO FROM CXA.T_ITEMSCC_NOTIFICA WHERE NR_CONTA = 9601 AND ITEM_CONTA = 2"));
	}

	@Test
	void propinaVenceuTellsOfAnOverdueFeeOnceRecorded() throws Exception {
		// The same request runs twice. Both answers must be complete, yet only one overdue
		// notification row may exist afterwards.
		for (int run = 0; run < 2; run++) {
			String answer = browser.get("/AlertEngine", "alert", "9605", "NR_CONTA", "9601", "ITEM_CONTA", "1", "CD_MOEDA", "961",
					"VL_MONTANTE", "150", "DS_ITEM", "Propina 1a prestacao");
			assertTrue(answer.contains("Propina 1a prestacao, de 150 EUR, venceu a 31/03/2097: Ana Alertas."), answer);
			assertTrue(answer.contains("refer\u00eancia 960000001"), answer);
		}
		assertEquals("1", Db.oracleValue("SELECT COUNT(*) FROM CXA.T_ITEMSCC_NOTIFICA WHERE NR_CONTA = 9601 AND DS_NOTIFICACAO = 'Aviso de propina vencida'"));
	}

	@Test
	void theDescriptionOfAnOverdueFeeIsCopiedAsItIs() throws Exception {
		// The description holds "US$", next to the ${...} placeholders of the configured body, and
		// must appear unchanged.
		String answer = browser.get("/AlertEngine", "alert", "9605", "NR_CONTA", "9601", "ITEM_CONTA", "1", "CD_MOEDA", "961",
				"VL_MONTANTE", "150", "DS_ITEM", "Propina 1a prestacao (US$ 160)");
		assertTrue(answer.contains("Propina 1a prestacao (US$ 160), de 150 EUR, venceu"), answer);
	}

	@Test
	void itemsDividasListsEachDebtOfTheAccountWhateverItsType() throws Exception {
		// Only the account number is passed; the engine itself finds the account's debts and their
		// references.
		String answer = browser.get("/AlertEngine", "alert", "9606", "NR_CONTA", "9601");
		assertTrue(answer.contains("Ana Alertas (n.\u00ba 9601)"), answer);
		assertTrue(answer.contains("Propina: Propina 1a prestacao, 150 EUR") && answer.contains("refer\u00eancia 960000001"), answer);
		assertTrue(answer.contains("N/A: Certidao de curso, 20 EUR"), answer);
	}

	/**
	 * Subscribes the student to the alert, which creates its trigger; runs the statement and the
	 * events it raised (the engine's answer); unsubscribes, which drops the trigger.
	 */
	private String subscribeAndRaise(String alertId, String owner, String trigger, String statement) throws Exception {
		// The name is built by concatenation and counted in ALL_TRIGGERS, so it yields "1" or "0".
		String exists = "SELECT COUNT(*) FROM ALL_TRIGGERS WHERE OWNER = '" + owner + "' AND TRIGGER_NAME = '" + trigger + "'";
		// Dropping any leftover trigger first makes the count of 1 after subscribing prove that
		// the subscription created it.
		Db.oracle("DROP TRIGGER IF EXISTS " + owner + "." + trigger);
		Db.postgresql("DELETE FROM msg_alert_subscription WHERE alert_id = ?", Integer.valueOf(alertId));
		browser.get("/AlertEngine", "alert", alertId, "channel", "9601", "subscribe", "9601");
		assertEquals("1", Db.oracleValue(exists));
		// This first run's answer is discarded, so the returned answer comes from a run made after
		// the statement.
		browser.get("/AlertEngine", "events", "run");
		Db.oracle(statement);
		String answer = browser.get("/AlertEngine", "events", "run");
		// Unsubscribing must drop the trigger, which keeps the next test's count starting from
		// zero.
		browser.get("/AlertEngine", "alert", alertId, "channel", "9601", "unsubscribe", "9601");
		assertEquals("0", Db.oracleValue(exists));
		return answer;
	}

	/** Whether the mail pool wrote a mail to the address that holds the text. */
	private static boolean mail(String address, String text) throws Exception {
		// listFiles gives null when the folder is missing or is not a directory; this is handled
		// as an empty folder.
		File[] mails = new File(HostDatabase.getSetting("host.mail.folder")).listFiles();
		for (File mail : mails == null ? new File[0] : mails) {
			String content = new String(Files.readAllBytes(mail.toPath()), StandardCharsets.UTF_8);
			// The trailing newline stops a longer address sharing the same prefix from matching.
			if (content.contains("To: " + address + "\n") && content.contains(text)) {
				return true;
			}
		}
		return false;
	}
}
