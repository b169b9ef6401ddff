/*
 * Stand-in for the maker's older task framework: base of a message collector, a plug-in that the
 * framework runs (MessageCollectorServlet here) to move the messages of an outside service onto
 * the framework's queue. It reports its state and errors to the process listener.
 */
package tasks.message.plugin;

public abstract class MessageCollector<T> implements Runnable {

	private DIFProcessListener difProcessListener;

	private byte processState;

	public DIFProcessListener getDifProcessListener() {
		return difProcessListener;
	}

	public void setDifProcessListener(DIFProcessListener difProcessListener) {
		this.difProcessListener = difProcessListener;
	}

	public byte getProcessState() {
		return processState;
	}

	public void setProcessState(byte processState) {
		this.processState = processState;
	}
}
