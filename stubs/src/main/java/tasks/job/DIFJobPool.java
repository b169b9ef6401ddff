/*
 * Stand-in for the maker's older task framework: the pool of the background jobs of this server,
 * found by their ids while they run and after they end.
 */
package tasks.job;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DIFJobPool {

	private static final DIFJobPool INSTANCE = new DIFJobPool();

	private final Map<String, DIFJob> jobs = new ConcurrentHashMap<String, DIFJob>();

	public static DIFJobPool getInstance() {
		return INSTANCE;
	}

	public void addJob(DIFJob job) {
		jobs.put(job.getJobId(), job);
	}

	/** The job of the id, or null. */
	public DIFJob getJob(String jobId) {
		return jobId == null ? null : jobs.get(jobId);
	}
}
