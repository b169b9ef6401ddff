/*
 * Stand-in for the maker's older task framework: a stage of a service configuration; its id is the
 * parameter group of the stage.
 */
package model.interfaces;

public class StageData {

	private final Short providerId;

	private final Short stageId;

	public StageData(Short providerId, Short stageId) {
		this.providerId = providerId;
		this.stageId = stageId;
	}

	public Short getProviderId() {
		return providerId;
	}

	public Short getStageId() {
		return stageId;
	}
}
