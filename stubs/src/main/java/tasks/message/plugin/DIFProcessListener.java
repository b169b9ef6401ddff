/*
 * Stand-in for the maker's older task framework: what a background process (a message collector)
 * reports while it runs, into its job of the job pool: its errors, and that it finished (its one
 * item processed).
 */
package tasks.message.plugin;

import java.util.List;

import tasks.job.DIFJob;
import tasks.job.DIFJobErrorMessage;

public class DIFProcessListener {

	private final DIFJob job;

	private boolean finished;

	public DIFProcessListener(DIFJob job) {
		this.job = job;
	}

	public DIFJob getJob() {
		return job;
	}

	public void logProcessError(DIFJobErrorMessage error) {
		job.getErrorMessages().add(error);
	}

	public synchronized void processFinished() {
		job.setProcessItemNum((int) job.getTotalItem());
		finished = true;
	}

	public List<DIFJobErrorMessage> getErrors() {
		return job.getErrorMessages();
	}

	public synchronized boolean isFinished() {
		return finished;
	}
}
