/*
 * Stand-in for the maker's older task framework: what a background process (a message collector)
 * reports while it runs: its errors, and that it finished.
 */
package tasks.message.plugin;

import java.util.ArrayList;
import java.util.List;

import tasks.job.DIFJobErrorMessage;

public class DIFProcessListener {

	private final List<DIFJobErrorMessage> errors = new ArrayList<DIFJobErrorMessage>();

	private boolean finished;

	public synchronized void logProcessError(DIFJobErrorMessage error) {
		errors.add(error);
	}

	public synchronized void processFinished() {
		finished = true;
	}

	public synchronized List<DIFJobErrorMessage> getErrors() {
		return new ArrayList<DIFJobErrorMessage>(errors);
	}

	public synchronized boolean isFinished() {
		return finished;
	}
}
