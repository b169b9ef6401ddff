/*
 * Stand-in for the maker's older task framework: what an alert's class sees of the event that
 * the alert engine runs it for: the event's values (the request), the trace, and the output
 * handler where it writes the "subject" and "body" that the engine sends.
 */
package tasks.message;

import tasks.DIFTrace;
import tasks.output.TaskOutputHandler;

public class AlertTaskContext {

	private final AlertRequest request;

	private final DIFTrace trace;

	private final TaskOutputHandler outputHandler = new TaskOutputHandler();

	public AlertTaskContext(AlertRequest request, DIFTrace trace) {
		this.request = request;
		this.trace = trace;
	}

	public AlertRequest getDIFRequest() {
		return request;
	}

	public DIFTrace getDIFTrace() {
		return trace;
	}

	public TaskOutputHandler getOutputHandler() {
		return outputHandler;
	}
}
