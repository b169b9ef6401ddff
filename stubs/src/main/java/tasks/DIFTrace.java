/*
 * Stand-in for the maker's older task framework: the trace of a request (level 0 errors ... 3 enter/exit), written to standard error.
 */
package tasks;

public class DIFTrace {

	private final String origin;

	public DIFTrace(String origin) {
		this.origin = origin;
	}

	public void doTrace(String message) {
		doTrace(message, 1);
	}

	public void doTrace(String message, int level) {
		if (level <= 1) {
			System.err.println("[" + origin + "] " + message);
		}
	}
}
