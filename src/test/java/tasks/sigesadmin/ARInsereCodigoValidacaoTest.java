/*
 * Checks the self-registration task: stage 1 with a validation code goes on to stage 2, and
 * without a code it stays on stage 1.
 */
package tasks.sigesadmin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testsupport.Host;

class ARInsereCodigoValidacaoTest {

	@Test
	void aValidationCodeGoesOnToItsCheck() throws Exception {
		Host browser = new Host();
		assertTrue(browser.get("/DIFTasks", "_SR_", "AUTOREGISTO", "_ST_", "1", "VALCOD", "A1B2").contains("stage=\"2\""));
		assertTrue(browser.get("/DIFTasks", "_SR_", "AUTOREGISTO", "_ST_", "1").contains("stage=\"1\""));
	}
}
