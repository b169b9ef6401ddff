/*
 * Seeds integration links in the Oracle schema and an introductory text in the PostgreSQL content
 * tables. It then follows the sign-in redirect of the integrations stage as a teacher. Finally it
 * checks that the page shows the text and only the active links, ordered by their order number.
 */
package pt.bratevex.netqa.entities.integrations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;
import testsupport.NetQAUsers;

class IntegrationsStageTest {

	/**
	 * The same Host carries the session from the sign-in through to the final page request.
	 */
	private final Host browser = new Host();

	@Test
	void showsTheTextAndTheActiveLinksInTheirOrder() throws Exception {
		// Clears the reserved id range 9000 to 9099 first, so reruns start from the same rows
		// without duplicate keys.
		Db.oracle("DELETE FROM NETQA.INTEGRATIONS WHERE ID BETWEEN 9000 AND 9099");
		// Portal B has order 2 and Portal A has order 1, inserted in reverse so the page order
		// must come from ORDER_NUMBER. The inactive row has ACTIVE '0' and the lowest order, and
		// must not appear at all.
		Db.oracle("INSERT INTO NETQA.INTEGRATIONS (ID, TITLE, DESCRIPTION, URL, ORDER_NUMBER, ACTIVE) VALUES (9001, 'Portal B', NULL, 'http://b.example', 2, '1')");
		Db.oracle("INSERT INTO NETQA.INTEGRATIONS (ID, TITLE, DESCRIPTION, URL, ORDER_NUMBER, ACTIVE) VALUES (9002, 'Portal A', 'O primeiro', 'http://a.example', 1, '1')");
		Db.oracle("INSERT INTO NETQA.INTEGRATIONS (ID, TITLE, DESCRIPTION, URL, ORDER_NUMBER, ACTIVE) VALUES (9003, 'Portal Inativo', NULL, 'http://c.example', 0, '0')");
		// The text is found by its content name 'integrators'; its node is recreated under a test
		// name and marked public.
		Db.postgresql("DELETE FROM dif_cms_content WHERE name = 'integrators'");
		Db.postgresql("DELETE FROM dif_cms_node WHERE name = 'test-netqa-integrations'");
		Db.postgresql("INSERT INTO dif_cms_node (name, is_public) VALUES ('test-netqa-integrations', 'S')");
		Db.postgresql("INSERT INTO dif_cms_content (node_id, name, content) SELECT node_id, 'integrators', '<p>Ligações da escola</p>'"
				+ " FROM dif_cms_node WHERE name = 'test-netqa-integrations'");

		NetQAUsers.load();
		HttpResponse<String> visitor = browser.send("/page", "stage", "IntegrationsStage");
		// An anonymous request is sent to the login with the stage as callback, and signing in
		// returns it to that stage.
		assertEquals(302, visitor.statusCode());
		assertTrue(visitor.headers().firstValue("Location").get().endsWith("/page?stage=diflogin&callback=IntegrationsStage"));
		HttpResponse<String> signIn = browser.send("/page", "stage", "diflogin", "callback", "IntegrationsStage", "user",
				NetQAUsers.DOCENTE, "password", "pw");
		assertTrue(signIn.headers().firstValue("Location").get().endsWith("/page?stage=IntegrationsStage"));

		HttpResponse<String> answer = browser.send("/page", "stage", "IntegrationsStage");
		String page = answer.body();
		assertEquals(200, answer.statusCode(), page);
		assertTrue(page.contains("<p>Ligações da escola</p>"), page);
		// The >= 0 check guards the order test, since indexOf gives -1 for a missing Portal A,
		// which would otherwise pass.
		assertTrue(page.indexOf("Portal A") >= 0 && page.indexOf("Portal A") < page.indexOf("Portal B"), page);
		assertTrue(page.contains("href=\"http://a.example\""), page);
		assertFalse(page.contains("Portal Inativo"), page);
	}
}
