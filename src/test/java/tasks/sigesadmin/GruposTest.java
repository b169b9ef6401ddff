/*
 * Exercises the GRUPOS task on groups stored in PostgreSQL: stage 2 saves a group as dynamic and
 * back, and stage 3 deletes one. Before each test, the setup resets parent group 9630 and its two
 * children. Child 9631 has a definition only; child 9632 has a dynamic row and a definition. Every
 * test therefore starts from the same rows, whatever an earlier test changed.
 */
package tasks.sigesadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/** Groups and their dynamic-group rows and definitions. */
class GruposTest {

	private final Host browser = new Host();

	@BeforeEach
	void loadGroups() throws Exception {
		// Runs as one script, with deletes before inserts, so rows left by a previous test are
		// replaced.
		Db.postgresql("DELETE FROM dif_group WHERE group_id IN (9630, 9631, 9632);"
				+ " DELETE FROM dynamic_group WHERE group_id IN (9631, 9632);"
				+ " DELETE FROM group_definition WHERE group_id IN (9631, 9632);"
				+ " INSERT INTO dif_group (group_id, name, parent_group_id) VALUES (9630, 'test-alunos', NULL),"
				+ " (9631, 'test-finalistas', 9630), (9632, 'test-bolseiros', 9630);"
				+ " INSERT INTO dynamic_group (group_id, profile_id, immediate) VALUES (9632, 9630, 'N');"
				+ " INSERT INTO group_definition VALUES (9631, 9630, 1, 1, '5', NULL), (9632, 9630, 1, 1, '3', NULL)");
	}

	@Test
	void savesAGroupAsDynamicAndBack() throws Exception {
		// Day, month and year arrive as separate fields; the answer is expected to join 1, 9 and
		// 2024 into 01-09-2024.
		String answer = browser.get("/DIFTasks", "_SR_", "GRUPOS", "_ST_", "2", "group_id", "9631", "parent_group_id", "9630",
				"name", "test-finalistas", "description", "Finalistas", "groupDynamic", "S", "startDate_dia", "1",
				"startDate_mes", "9", "startDate_ano", "2024", "immediate", "true", "credentialsupdatemessage", "Novo grupo");
		assertTrue(answer.contains("<Group description=\"Finalistas\" id=\"9631\" name=\"test-finalistas\" parentGroupId=\"9630\"/>")
				&& answer.contains("<DynamicGroups><L GroupDynamic=\"S\" endDate=\"\" startDate=\"01-09-2024\"/></DynamicGroups>")
				&& answer.contains("<immediate>true</immediate><credentialsupdatemessage>Novo grupo</credentialsupdatemessage>"),
				answer);
		// The new dynamic row takes profile 9630, and immediate=true is stored as S.
		assertEquals("9630 S", Db.postgresqlValue("SELECT profile_id || ' ' || immediate FROM dynamic_group WHERE group_id = 9631"));

		// Saving the same group with groupDynamic N must remove both its dynamic row and its
		// definition.
		answer = browser.get("/DIFTasks", "_SR_", "GRUPOS", "_ST_", "2", "group_id", "9631", "parent_group_id", "9630",
				"name", "test-finalistas", "groupDynamic", "N");
		assertTrue(answer.contains("<L GroupDynamic=\"N\""), answer);
		assertNull(Db.postgresqlValue("SELECT 1 FROM dynamic_group WHERE group_id = 9631"));
		assertNull(Db.postgresqlValue("SELECT 1 FROM group_definition WHERE group_id = 9631"));
	}

	@Test
	void deletesAGroupWithItsDynamicRows() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "GRUPOS", "_ST_", "3", "group_id", "9632");
		assertTrue(answer.contains("stage=\"1\""), answer);
		assertNull(Db.postgresqlValue("SELECT 1 FROM dif_group WHERE group_id = 9632"));
		assertNull(Db.postgresqlValue("SELECT 1 FROM dynamic_group WHERE group_id = 9632"));
		// Only 9631's definition remains, so deleting 9632 also removed its definition.
		assertEquals("1", Db.postgresqlValue("SELECT COUNT(*) FROM group_definition WHERE group_id IN (9631, 9632)"));
	}

	@Test
	void aFailedDeleteEndsWithError() throws Exception {
		// Group 9639 is never loaded, so the delete fails and the answer stays on stage 1 with
		// ERROR 1 in its redirection.
		String answer = browser.get("/DIFTasks", "_SR_", "GRUPOS", "_ST_", "3", "group_id", "9639");
		assertTrue(answer.contains("stage=\"1\"><Output/><Redirection><ERROR>1</ERROR></Redirection>"), answer);
	}
}
