/*
 * Stand-in for the maker's older task framework: base of a message collector, a plug-in that the
 * framework runs (MessageCollectorServlet here) to move the messages of an outside service onto
 * the framework's queue. It reports its state and errors to the process listener; its state is
 * the status of the listener's job.
 */
package tasks.message.plugin;

public abstract class MessageCollector<T> implements Runnable {

	private DIFProcessListener difProcessListener;

	public DIFProcessListener getDifProcessListener() {
		return difProcessListener;
	}

	public void setDifProcessListener(DIFProcessListener difProcessListener) {
		this.difProcessListener = difProcessListener;
	}

	public byte getProcessState() {
		return difProcessListener.getJob().getProcessStatus();
	}

	public void setProcessState(byte processState) {
		difProcessListener.getJob().setProcessStatus(processState);
	}
}
