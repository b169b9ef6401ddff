/*
 * Checks the PROCESSO task, which shows the job of a background run and its error messages. One
 * test starts a collector run through /MessageCollector, reads the jobId from that answer and asks
 * the task for that job. The other test asks for an unknown job.
 */
package tasks.sigesadmin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import tasks.mensagensadmin.OptimusMsgCollector;
import testsupport.Host;

class LeitorProcessoTest {

	private final Host browser = new Host();

	@Test
	void showsTheJobOfACollectorRun() throws Exception {
		// The collector's queue is not there: the run fails and its listener gets the errors.
		System.setProperty("smspro.jms.queue", "test-no-queue");
		String run;
		try {
			run = browser.get("/MessageCollector", "collector", OptimusMsgCollector.class.getName());
		} finally {
			// Cleared in finally so later tests don't inherit the missing queue even when the call
			// throws.
			System.clearProperty("smspro.jms.queue");
		}
		// The job id is whatever sits between the quotes after jobId= in the run's answer.
		Matcher jobId = Pattern.compile("jobId=\"([^\"]+)\"").matcher(run);
		assertTrue(jobId.find(), run);
		String answer = browser.get("/DIFTasks", "_SR_", "PROCESSO", "_ST_", "1", "jobId", jobId.group(1));
		// The job shows one item processed at 100 percent with status 4, and the page list holds
		// both CONSULTAS and PROCESSO at stage 1.
		assertTrue(answer.contains("<ProcessData><L descricao=\"Mensagens das campanhas ativas no Optimus para a fila SMSQueries\""
				+ " jobId=\"" + jobId.group(1) + "\" numProcessed=\"1\" percent=\"100.0\" status=\"4\" titulo=\"Recolha de SMS\" totalItem=\"1\"/></ProcessData>"
				+ "<Page><L app=\"4\" med=\"1\" serv=\"CONSULTAS\" stage=\"1\"/><L app=\"4\" med=\"1\" serv=\"PROCESSO\" stage=\"1\"/></Page>"),
				answer);
		assertTrue(answer.contains("<Row id=\"0\"><Column id=\"msg\" link=\"false\">Excep\u00e7\u00e3o fatal na inicializa\u00e7\u00e3o do collector.</Column>"
				+ "<Column id=\"ex\" link=\"false\">javax.naming.NameNotFoundException"), answer);
	}

	@Test
	void anUnknownJobShowsNothing() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "PROCESSO", "_ST_", "1", "jobId", "test-job-none");
		assertTrue(answer.contains("stage=\"1\""), answer);
		// An unknown job yields neither job data nor error messages.
		assertFalse(answer.contains("ProcessData") || answer.contains("ErrorMessages"), answer);
	}
}
