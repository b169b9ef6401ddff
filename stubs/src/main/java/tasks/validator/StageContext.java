/*
 * Stand-in for the maker's older task framework: the stage a stage validator is asked about.
 */
package tasks.validator;

public class StageContext {

	private final String service;

	private final Short stage;

	public StageContext(String service, Short stage) {
		this.service = service;
		this.stage = stage;
	}

	public String getService() {
		return service;
	}

	public Short getStage() {
		return stage;
	}
}
