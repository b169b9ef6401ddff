/*
 * Drives stage 3 of the HEADLINES service, where OPER chooses between saving and deleting a
 * headline configuration. One test follows a row through insert, update and delete. The other
 * sends a non-numeric id.
 */
package tasks.news;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class ChangeConfigDestaquesTest {

	private final Host browser = new Host();

	@Test
	void savesUpdatesAndDeletesAHeadlineConfiguration() throws Exception {
		Db.postgresql("DELETE FROM headline_config WHERE description LIKE 'test-headline%'");
		browser.get("/DIFTasks", "_SR_", "HEADLINES", "_ST_", "3", "OPER", "save", "description", "test-headline",
				"layoutType", "grid", "active", "on");
		// The new id is found by its description, which the earlier delete made unique.
		String id = Db.postgresqlValue("SELECT headline_config_id FROM headline_config WHERE description = 'test-headline'");
		assertEquals("S", Db.postgresqlValue("SELECT active FROM headline_config WHERE headline_config_id = ?", Integer.valueOf(id)));

		// Passing headlineConfigID turns the save into an update. Leaving out active stores N, so
		// an omitted checkbox reads as unchecked.
		browser.get("/DIFTasks", "_SR_", "HEADLINES", "_ST_", "3", "OPER", "save", "headlineConfigID", id, "description",
				"test-headline", "layoutType", "list");
		assertEquals("list", Db.postgresqlValue("SELECT layout_type FROM headline_config WHERE headline_config_id = ?", Integer.valueOf(id)));
		assertEquals("N", Db.postgresqlValue("SELECT active FROM headline_config WHERE headline_config_id = ?", Integer.valueOf(id)));

		String answer = browser.get("/DIFTasks", "_SR_", "HEADLINES", "_ST_", "3", "OPER", "delete", "headlineConfigID", id);
		assertTrue(answer.contains("stage=\"1\""), answer);
		assertNull(Db.postgresqlValue("SELECT 1 FROM headline_config WHERE headline_config_id = ?", Integer.valueOf(id)));
	}

	@Test
	void aNonNumericIdSendsToTheErrorStage() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "HEADLINES", "_ST_", "3", "OPER", "delete", "headlineConfigID", "abc");
		// "abc" cannot be parsed as an id, so the request lands on stage 2.
		assertTrue(answer.contains("stage=\"2\""), answer);
	}
}
