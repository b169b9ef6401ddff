/*
 * Stand-in for the maker's older task framework: an error a background job met: its message (in
 * the user's language as the job wrote it) and the message of what failed.
 */
package tasks.job;

public class DIFJobErrorMessage {

	private final String translatedMsg;

	private final String execCodeMsg;

	public DIFJobErrorMessage(String msg, String execCodeMsg) {
		this.translatedMsg = msg;
		this.execCodeMsg = execCodeMsg;
	}

	public String getTranslatedMsg() {
		return translatedMsg;
	}

	public String getExecCodeMsg() {
		return execCodeMsg;
	}
}
