/*
 * Checks PIN validation of a user's messaging channel, which is stage 2 of the CANAIS service.
 * Before each test, user 9301 is recreated with channel 9003 registered under PIN 4321, and the
 * same Host logs in as that user. The test requests carry no credentials, so they depend on that
 * Host keeping the login.
 */
package tasks.mensagensadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class ValidarCanalTest {

	private final Host browser = new Host();

	@BeforeEach
	void load() throws Exception {
		Db.postgresql("DELETE FROM dif_user WHERE user_id = 9301");
		Db.postgresql("DELETE FROM msg_channel WHERE channel_id = 9003");
		Db.postgresql("DELETE FROM msg_channel_description WHERE channel_id = 9003");
		Db.postgresql("DELETE FROM msg_user_channel WHERE user_id = 9301");
		Db.postgresql("INSERT INTO dif_user (user_id, login, name, password) VALUES (9301, 'test-canais', 'Teste', 'pw')");
		Db.postgresql("INSERT INTO msg_channel (channel_id, name, messaging_type) VALUES (9003, 'test-sms', '1')");
		Db.postgresql("INSERT INTO msg_channel_description (channel_id, language, description) VALUES (9003, 'pt', 'Mensagens SMS')");
		Db.postgresql("INSERT INTO msg_user_channel (user_id, channel_id, channel_identifier, pincode, channel_status)"
				+ " VALUES (9301, 9003, '910000000', '4321', 'true')");
		browser.get("/DIFTasks", "_SR_", "CANAIS", "_ST_", "1", "_US_", "test-canais", "_PW_", "pw", "_LG_", "pt");
	}

	@Test
	void theRightPinValidatesTheChannel() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "CANAIS", "_ST_", "2", "idCanal", "9003", "pinCode", "4321",
				"formValidacaoFlag", "1");
		assertTrue(answer.contains("stage=\"1\""), answer);
		// The channel name shown is its description in language pt, the language chosen at login.
		assertTrue(answer.contains("<NomeCanal value=\"Mensagens SMS\"/>"), answer);
		assertEquals("true", Db.postgresqlValue("SELECT validated FROM msg_user_channel WHERE user_id = 9301 AND channel_id = 9003"));
	}

	@Test
	void threeWrongPinsDropTheRegistration() throws Exception {
		// One array is reused, so all three requests are identical wrong attempts.
		String[] wrong = { "_SR_", "CANAIS", "_ST_", "2", "idCanal", "9003", "pinCode", "0000", "formValidacaoFlag", "1" };
		String answer = browser.get("/DIFTasks", wrong);
		// Attempts count down from three: 2 are left after the first miss and 1 after the second.
		// The third miss drops the registration and returns to stage 1.
		assertTrue(answer.contains("stage=\"2\"") && answer.contains("<Tentativas value=\"2\"/>"), answer);
		answer = browser.get("/DIFTasks", wrong);
		assertTrue(answer.contains("<Tentativas value=\"1\"/>"), answer);
		answer = browser.get("/DIFTasks", wrong);
		assertTrue(answer.contains("stage=\"1\""), answer);
		assertFalse(answer.contains("<Tentativas value"), answer);
		assertNull(Db.postgresqlValue("SELECT 1 FROM msg_user_channel WHERE user_id = 9301 AND channel_id = 9003"));
	}
}
