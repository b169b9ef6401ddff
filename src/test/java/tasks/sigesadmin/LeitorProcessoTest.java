package tasks.sigesadmin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import tasks.job.DIFJob;
import tasks.job.DIFJobErrorMessage;
import tasks.job.DIFJobMandatoryServiceParams;
import tasks.job.DIFJobPool;
import testsupport.Host;

class LeitorProcessoTest {

	private final Host browser = new Host();

	@Test
	void showsTheProgressOfAJob() throws Exception {
		DIFJob job = new DIFJob("test-job-1", "Importacao", "Alunos do LDAP", 3,
				new DIFJobMandatoryServiceParams("4", "1", "IMPUT", "2"), new DIFJobMandatoryServiceParams("4", "1", "IMPUT", "3"));
		job.setProcessItemNum(1);
		job.getErrorMessages().add(new DIFJobErrorMessage("Aluno sem curso", "ORA-01403"));
		DIFJobPool.getInstance().addJob(job);
		String answer = browser.get("/DIFTasks", "_SR_", "PROCESSO", "_ST_", "1", "jobId", "test-job-1");
		assertTrue(answer.contains("<ProcessData><L descricao=\"Alunos do LDAP\" jobId=\"test-job-1\" numProcessed=\"1\""
				+ " percent=\"33.33\" status=\"0\" titulo=\"Importacao\" totalItem=\"3\"/></ProcessData>"
				+ "<Page><L app=\"4\" med=\"1\" serv=\"IMPUT\" stage=\"2\"/><L app=\"4\" med=\"1\" serv=\"IMPUT\" stage=\"3\"/></Page>"),
				answer);
		assertTrue(answer.contains("<Row id=\"0\"><Column id=\"msg\" link=\"false\">Aluno sem curso</Column>"
				+ "<Column id=\"ex\" link=\"false\">ORA-01403</Column></Row>"), answer);
	}

	@Test
	void anUnknownJobShowsNothing() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "PROCESSO", "_ST_", "1", "jobId", "test-job-none");
		assertTrue(answer.contains("stage=\"1\""), answer);
		assertFalse(answer.contains("ProcessData") || answer.contains("ErrorMessages"), answer);
	}
}
