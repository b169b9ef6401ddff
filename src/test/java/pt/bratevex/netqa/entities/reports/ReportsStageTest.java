/*
 * Seeds report categories and reports in Oracle, plus an intro text and a document in PostgreSQL.
 * It checks which reports the reports stage lists for a signed-in teacher and for a back-office
 * user. Reports appear under their category, with categories and titles in ascending order. A
 * report is left out when it is hidden, has no document, or is limited to groups the user is not
 * in, and a category left with nothing to show is dropped. The second test checks that the
 * document download follows the same group rule.
 */
package pt.bratevex.netqa.entities.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

class ReportsStageTest {

	private final Host browser = new Host();

	@Test
	void showsTheVisibleReportsWithADocumentByCategoryToATeacher() throws Exception {
		// Clears the reserved ids so every run starts from the same rows.
		Db.oracle("DELETE FROM NETQA.REPORT WHERE ID BETWEEN 9000 AND 9099");
		Db.oracle("DELETE FROM NETQA.REPORT_CATEGORY WHERE ID BETWEEN 9000 AND 9099");
		Db.oracle("INSERT INTO NETQA.REPORT_CATEGORY (ID, DESCRIPTION) VALUES (9001, 'Zeta avaliação')");
		Db.oracle("INSERT INTO NETQA.REPORT_CATEGORY (ID, DESCRIPTION) VALUES (9002, 'Alfa inquéritos')");
		Db.oracle("INSERT INTO NETQA.REPORT_CATEGORY (ID, DESCRIPTION) VALUES (9003, 'Categoria sem relatórios')");
		// Z2 gets the lower id and is inserted before Z1, so the title order on the page cannot
		// come from id order.
		report(9001, 9001, "Relatório Z2", 501L, "1");
		report(9002, 9001, "Relatório Z1", 502L, "1");
		report(9003, 9001, "Relatório escondido", 503L, "0");
		report(9004, 9002, "Relatório A", 504L, "1");
		report(9005, 9002, "Relatório sem documento", null, "1");
		report(9006, 9003, "Outro escondido", 505L, "0");
		// Visible and with a document, but limited to a group the teacher is not in, so the
		// teacher must not see it.
		Db.oracle("INSERT INTO NETQA.REPORT (ID, CATEGORY_ID, TITLE, DOCUMENT_ID, VISIBLE, RESTRICT_ACCESS_TO_GROUPS)"
				+ " VALUES (9007, 9002, 'Relatório restrito', 506, '1', 'QualidadeBackOffice')");
		Db.postgresql("DELETE FROM dif_cms_content WHERE name = 'reports'");
		Db.postgresql("DELETE FROM dif_cms_node WHERE name = 'test-netqa-reports'");
		Db.postgresql("INSERT INTO dif_cms_node (name, is_public) VALUES ('test-netqa-reports', 'S')");
		Db.postgresql("INSERT INTO dif_cms_content (node_id, name, content) SELECT node_id, 'reports', '<p>Relatórios da qualidade</p>'"
				+ " FROM dif_cms_node WHERE name = 'test-netqa-reports'");

		NetQAUsers.load();
		NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
		HttpResponse<String> answer = browser.send("/page", "stage", "reportsstage");
		String page = answer.body();
		assertEquals(200, answer.statusCode(), page);
		assertTrue(page.contains("<p>Relatórios da qualidade</p>"), page);
		int alfa = page.indexOf("Alfa inquéritos");
		int zeta = page.indexOf("Zeta avaliação");
		// Alfa's heading, then its report, then Zeta's heading: categories sort by description and
		// each report sits under its own category.
		assertTrue(alfa >= 0 && alfa < page.indexOf("Relatório A") && page.indexOf("Relatório A") < zeta, page);
		assertTrue(zeta < page.indexOf("Relatório Z1") && page.indexOf("Relatório Z1") < page.indexOf("Relatório Z2"), page);
		assertFalse(page.contains("escondido"), page);
		assertFalse(page.contains("sem documento"), page);
		assertFalse(page.contains("restrito"), page);
		// This category holds only a hidden report, so it shows no heading.
		assertFalse(page.contains("Categoria sem relatórios"), page);
	}

	@Test
	void showsAReportOfAGroupListOnlyToItsGroupsAndRefusesItsDocumentToOthers() throws Exception {
		Db.oracle("DELETE FROM NETQA.REPORT WHERE ID = 9010");
		// MERGE keeps the category if an earlier run left it, while the report is deleted and
		// inserted again.
		Db.oracle("MERGE INTO NETQA.REPORT_CATEGORY KEY (ID) VALUES (9010, 'Grupos')");
		// The group list is comma separated with a space, and the back-office user matches only
		// its second entry, the one after the space.
		Db.oracle("INSERT INTO NETQA.REPORT (ID, CATEGORY_ID, TITLE, DOCUMENT_ID, VISIBLE, RESTRICT_ACCESS_TO_GROUPS)"
				+ " VALUES (9010, 9010, 'Relatório dos grupos', 9010, '1', 'alunos, QualidadeBackOffice')");
		Db.postgresql("DELETE FROM dif_document WHERE document_id = 9010");
		Db.postgresql("INSERT INTO dif_document VALUES (9010, 'g.txt', 'text/plain', 'G'::bytea)");

		NetQAUsers.load();
		NetQAUsers.signIn(browser, NetQAUsers.DOCENTE);
		assertFalse(browser.get("/page", "stage", "reportsstage").contains("Relatório dos grupos"));
		// The teacher is in neither group, so the stored document is refused with 403.
		assertEquals(403, browser.send("/document", "docID", "9010").statusCode());
		Host backOffice = new Host();
		NetQAUsers.signIn(backOffice, NetQAUsers.BO);
		String page = backOffice.get("/page", "stage", "reportsstage");
		assertTrue(page.contains("<a href=\"document?docID=9010\">Relatório dos grupos</a>"), page);
		// The back-office user gets the stored bytes, 'G', as the response body.
		assertEquals("G", backOffice.get("/document", "docID", "9010"));
	}

	/**
	 * Inserts a report with no group limit; a null documentId leaves DOCUMENT_ID null.
	 */
	private static void report(long id, long category, String title, Long documentId, String visible) throws Exception {
		Db.oracle("INSERT INTO NETQA.REPORT (ID, CATEGORY_ID, TITLE, DOCUMENT_ID, VISIBLE) VALUES (?, ?, ?, ?, ?)", id, category,
				title, documentId, visible);
	}
}
