/*
 * Stand-in for the maker's older task framework: an error that a background job or process
 * reports, with the text of the exception that caused it.
 */
package tasks.job;

public class DIFJobErrorMessage {

	private final String translatedMsg;

	private final String execCodeMsg;

	public DIFJobErrorMessage(String translatedMsg, String execCodeMsg) {
		this.translatedMsg = translatedMsg;
		this.execCodeMsg = execCodeMsg;
	}

	public String getTranslatedMsg() {
		return translatedMsg;
	}

	public String getExecCodeMsg() {
		return execCodeMsg;
	}
}
