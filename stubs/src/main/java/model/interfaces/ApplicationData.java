/*
 * Stand-in for the maker's older task framework: an application of a provider (dif_application).
 */
package model.interfaces;

public class ApplicationData {

	private final Short providerId;

	private final Short applicationId;

	private final String name;

	public ApplicationData(Short providerId, Short applicationId, String name) {
		this.providerId = providerId;
		this.applicationId = applicationId;
		this.name = name;
	}

	public Short getProviderId() {
		return providerId;
	}

	public Short getApplicationId() {
		return applicationId;
	}

	public String getName() {
		return name;
	}
}
