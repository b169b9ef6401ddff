/*
 * Stand-in for the maker's older task framework: a background job of the job pool, with its
 * progress (items processed of the total, status), the errors it met and the services that show
 * its end, on success and on failure. The job's own work updates the progress as it goes.
 */
package tasks.job;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DIFJob {

	private final String jobId;

	private final String title;

	private final String desc;

	private final long totalItem;

	private final DIFJobMandatoryServiceParams successServ;

	private final DIFJobMandatoryServiceParams failServ;

	private final List<DIFJobErrorMessage> errorMessages = new CopyOnWriteArrayList<DIFJobErrorMessage>();

	private volatile int processItemNum;

	private volatile byte processStatus;

	public DIFJob(String jobId, String title, String desc, long totalItem, DIFJobMandatoryServiceParams successServ,
			DIFJobMandatoryServiceParams failServ) {
		this.jobId = jobId;
		this.title = title;
		this.desc = desc;
		this.totalItem = totalItem;
		this.successServ = successServ;
		this.failServ = failServ;
	}

	public String getJobId() {
		return jobId;
	}

	public String getTitle() {
		return title;
	}

	public String getDesc() {
		return desc;
	}

	public long getTotalItem() {
		return totalItem;
	}

	public int getProcessItemNum() {
		return processItemNum;
	}

	public void setProcessItemNum(int processItemNum) {
		this.processItemNum = processItemNum;
	}

	public byte getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(byte processStatus) {
		this.processStatus = processStatus;
	}

	/** The errors met so far; the job adds to it. */
	public List<DIFJobErrorMessage> getErrorMessages() {
		return errorMessages;
	}

	public DIFJobMandatoryServiceParams getSuccessServ() {
		return successServ;
	}

	public DIFJobMandatoryServiceParams getFailServ() {
		return failServ;
	}
}
