/*
 * Drives stage 3 of the NEWS service, where OPER picks save or delete for a news list
 * configuration. A save with newsConfigID updates the row that id names. The tests cover insert,
 * update, delete, a non-numeric id and a missing OPER.
 */
package tasks.news;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class ChangeConfigNewsTest {

	private final Host browser = new Host();

	@Test
	void savesUpdatesAndDeletesANewsList() throws Exception {
		Db.postgresql("DELETE FROM news_list_config WHERE description LIKE 'test-news%'");
		String answer = browser.get("/DIFTasks", "_SR_", "NEWS", "_ST_", "3", "OPER", "save", "description", "test-news",
				"headline", "on", "newsLimit", "5");
		assertTrue(answer.contains("stage=\"1\""), answer);
		String id = Db.postgresqlValue("SELECT news_list_config_id FROM news_list_config WHERE description = 'test-news'");
		// The checkbox value "on" is stored as S.
		assertEquals("S", Db.postgresqlValue("SELECT headline FROM news_list_config WHERE news_list_config_id = ?", Integer.valueOf(id)));

		// This update sends active as "checked" and leaves headline out, so headline turns to N
		// while news_limit goes from 5 to 7.
		browser.get("/DIFTasks", "_SR_", "NEWS", "_ST_", "3", "OPER", "save", "newsConfigID", id, "description",
				"test-news 2", "active", "checked", "newsLimit", "7");
		assertEquals("7", Db.postgresqlValue("SELECT news_limit FROM news_list_config WHERE news_list_config_id = ?", Integer.valueOf(id)));
		assertEquals("N", Db.postgresqlValue("SELECT headline FROM news_list_config WHERE news_list_config_id = ?", Integer.valueOf(id)));

		browser.get("/DIFTasks", "_SR_", "NEWS", "_ST_", "3", "OPER", "delete", "newsConfigID", id);
		assertNull(Db.postgresqlValue("SELECT 1 FROM news_list_config WHERE news_list_config_id = ?", Integer.valueOf(id)));
	}

	@Test
	void aNonNumericIdSendsToTheErrorStage() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "NEWS", "_ST_", "3", "OPER", "delete", "newsConfigID", "x");
		assertTrue(answer.contains("stage=\"2\""), answer);
	}

	@Test
	void aMissingOperationIsRefused() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "NEWS", "_ST_", "3", "description", "test-news x");
		// Without OPER, the answer carries an unknown-parameter error that names OPER.
		assertTrue(answer.contains("Parametro 'OPER' desconhecido"), answer);
	}
}
