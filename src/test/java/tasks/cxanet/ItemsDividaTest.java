/*
 * Calls the account task over its XML interface, passing login and password as request parameters.
 * It runs for a student whose one account has six items, and for a student with no account. The
 * setup runs once for both tests: the group tree and users go into PostgreSQL, and the currency,
 * account and items go into Oracle. The tests check row order under a descending sort by type, the
 * formatting of amounts, the open-debt total and the empty result.
 */
package tasks.cxanet;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/** The debts of account 9101 of student 9101 (a user of a group under the students' group 14). */
class ItemsDividaTest {

	private final Host browser = new Host();

	@BeforeAll
	static void load() throws Exception {
		// Both users hang off a test group under group 14, and their cd_aluno details tie them to
		// student codes 9101 and 9102. Only 9101 gets an account below.
		Db.postgresql("DELETE FROM dif_group WHERE group_id IN (14, 9114); DELETE FROM dif_user WHERE user_id IN (9193, 9194);"
				+ " DELETE FROM dif_user_detail WHERE user_id IN (9193, 9194);"
				+ " INSERT INTO dif_group (group_id, name, parent_group_id) VALUES (14, 'Alunos', NULL), (9114, 'test-alunos', 14);"
				+ " INSERT INTO dif_user (user_id, login, name, password, group_id) VALUES (9193, 'test-aluno', 'Rita', 'pw', 9114),"
				+ " (9194, 'test-aluno2', 'Joao', 'pw', 9114);"
				+ " INSERT INTO dif_user_detail (user_id, detail_key, detail_value) VALUES (9193, 'cd_aluno', '9101'), (9194, 'cd_aluno', '9102')");
		Db.oracle("DELETE FROM CXA.T_ITEMSCC WHERE NR_CONTA = 9101");
		Db.oracle("DELETE FROM CXA.T_CONTASCORRENTES WHERE NR_CONTA = 9101 OR CD_ALUNO IN (9101, 9102)");
		Db.oracle("DELETE FROM CXA.T_TBMOEDAS WHERE CD_MOEDA = 901");
		Db.oracle("INSERT INTO CXA.T_TBMOEDAS (CD_MOEDA, DS_MOEDA, DS_SIGLA, DS_CENTESIMAS, CD_MOEDA_REF) VALUES (901, 'Euros', 'EUR', 'Centimos', 'N')");
		Db.oracle("INSERT INTO CXA.T_CONTASCORRENTES (NR_CONTA, CD_TIPO_CONTA, CD_CURSO, CD_ALUNO) VALUES (9101, 1, 9101, 9101)");
		String item = "INSERT INTO CXA.T_ITEMSCC (NR_CONTA, ITEM_CONTA, DS_ITEM, CD_TIPO_ITEM, CD_MOEDA, VL_MONTANTE, VL_DIVIDA, DT_VENCIMENTO)"
				+ " VALUES (9101, ?, ?, ?, 901, ?, ?, TO_DATE(?, 'DD-MM-YYYY'))";
		Db.oracle(item, 1, "Propina 1", "P", 1000, 1000, "01-10-2019");
		Db.oracle(item, 2, "Certidao", "E", 20, 20, "01-11-2019");
		Db.oracle(item, 3, "Item C", "C", 100, 50, "01-12-2019");
		Db.oracle(item, 4, "Item D", "D", 30, 30, "01-01-2020");
		Db.oracle(item, 5, "Multa", "M", 250, 250, "01-02-2020");
		// Propina 0 is fully paid, with debt 0, and gets no row. The other five debts add up to
		// 1000+20+50+30+250 = 1350, the total checked later.
		Db.oracle(item, 6, "Propina 0", "P", 500, 0, "01-09-2019");
	}

	@Test
	void listsTheDebtsOfAStudentByTypeWithTheirTotal() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "CONTACORRENTE", "_ST_", "1", "_US_", "test-aluno", "_PW_", "pw",
				"Items_FORM_descricao", "", "Items_FORM_IND_tipo", "1", "Items_FORM_tipo", "desc");
		// Keeps only the span from the first <Row to the last </Row>, so the order check ignores
		// the rest of the answer.
		String rows = answer.replaceAll("(?s).*?(<Row.*</Row>).*", "$1");
		// A descending sort by type gives P (1), M (5), E (2), D (4), C (3).
		assertTrue(rows.matches("<Row id=\"1\">.*<Row id=\"5\">.*<Row id=\"2\">.*<Row id=\"4\">.*<Row id=\"3\">.*"), answer);
		assertTrue(answer.contains("<Row id=\"1\"><Column id=\"descricao\" link=\"true\">Propina 1</Column><Column id=\"tipo\" link=\"false\">${16}</Column>"
				+ "<Column id=\"dataVencimento\" link=\"false\">01-10-2019</Column><Column id=\"total\" link=\"false\">1,000.00 EUR</Column>"), answer);
		// Item C was charged 100 with 50 still owed, so its paid column shows 50.00 EUR.
		assertTrue(answer.contains("${18}") && answer.contains("${19}") && answer.contains("N/A")
				&& answer.contains("<Column id=\"totalPago\" link=\"true\">50.00 EUR</Column>"), answer);
		assertTrue(answer.contains("<BottomSeparator id=\"7\"><Column colspan=\"2\" cssClass=\"destaque\" id=\"totalDivida\">${6}: 1,350.00 EUR</Column>"), answer);
		assertTrue(answer.contains("<showPagamentosOnline>false</showPagamentosOnline>"), answer);
		// A second page has no rows, since all five rows fit on the first.
		assertFalse(browser.get("/DIFTasks", "_SR_", "CONTACORRENTE", "_ST_", "1", "_US_", "test-aluno", "_PW_", "pw", "Items_pageCounter", "2")
				.contains("<Row"));
	}

	@Test
	void aUserWithNoAccountHasAnEmptyTable() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "CONTACORRENTE", "_ST_", "1", "_US_", "test-aluno2", "_PW_", "pw");
		assertFalse(answer.contains("<Row"), answer);
		// With no items the total is a bare 0.00, with no currency suffix.
		assertTrue(answer.contains("<BottomSeparator id=\"2\"><Column colspan=\"2\" cssClass=\"destaque\" id=\"totalDivida\">${6}: 0.00</Column>"), answer);
	}
}
