/*
 * Exports e-learning data through /IMSProcess for user test-elmig, whose ELMIG stages are served
 * by a test stage that adds one member element under enterprise. With _ST_ 2 only that stage is
 * exported. Without _ST_, stages 1 to 3 are merged, in order, under a single enterprise element.
 */
package tasks.sigesadmin.ems;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

/**
 * The export asks /DIFTasks for the stages of the service ELMIG, served here by a stage of the
 * test (src/test/resources/host/tasks.properties).
 */
class ProcessRequestELearningTest {

	private final Host browser = new Host();

	@BeforeAll
	static void user() throws Exception {
		Db.postgresql("DELETE FROM dif_user WHERE user_id = 9701;"
				+ " INSERT INTO dif_user (user_id, login, name, password) VALUES (9701, 'test-elmig', 'Ana Teste', 'pw')");
	}

	@Test
	void exportsOneStageOrMergesTheThree() throws Exception {
		String answer = browser.get("/IMSProcess", "_US_", "test-elmig", "_PW_", "pw", "_ST_", "2");
		assertTrue(answer.contains("<enterprise><member stage=\"2\" user=\"Ana Teste\"/></enterprise>"), answer);
		answer = browser.get("/IMSProcess", "_US_", "test-elmig", "_PW_", "pw");
		assertTrue(answer.contains("<enterprise><member stage=\"1\" user=\"Ana Teste\"/><member stage=\"2\" user=\"Ana Teste\"/>"
				+ "<member stage=\"3\" user=\"Ana Teste\"/></enterprise>"), answer);
	}
}
