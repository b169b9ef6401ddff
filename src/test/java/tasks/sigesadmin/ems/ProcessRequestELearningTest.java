package tasks.sigesadmin.ems;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import tasks.DIFTaskController;
import testsupport.Db;
import testsupport.Host;

/** The export asks /DIFTasks for the stages of the service ELMIG, served here by a stage of the test. */
class ProcessRequestELearningTest {

	private final Host browser = new Host();

	@BeforeAll
	static void mapTheStages() throws Exception {
		// The servlet's Axis XMLUtils needs Axis's SAAJ and commons-discovery at run time.
		assumeTrue(ProcessRequestELearningTest.class.getClassLoader().getResource("javax/xml/soap/SOAPException.class") != null
				&& ProcessRequestELearningTest.class.getClassLoader()
						.getResource("org/apache/commons/discovery/tools/DiscoverSingleton.class") != null,
				"axis-saaj 1.4 and commons-discovery 0.2 are not in the build");
		new Host().get("/DIFTasks", "_SR_", "AUTOREGISTO", "_ST_", "2");
		for (int stage = 1; stage <= 3; stage++) {
			stages().setProperty("ELMIG." + stage, "9701; " + ElmigStage.class.getName());
		}
		Db.postgresql("DELETE FROM dif_user WHERE user_id = 9701;"
				+ " INSERT INTO dif_user (user_id, login, name, password) VALUES (9701, 'test-elmig', 'Ana Teste', 'pw')");
	}

	@AfterAll
	static void unmapTheStages() throws Exception {
		if (stages() != null) {
			stages().keySet().removeIf(key -> key.toString().startsWith("ELMIG."));
		}
	}

	private static Properties stages() throws Exception {
		Field field = DIFTaskController.class.getDeclaredField("stages");
		field.setAccessible(true);
		return (Properties) field.get(null);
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
