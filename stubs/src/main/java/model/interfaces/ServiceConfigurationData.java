/*
 * Stand-in for the maker's older task framework: a service configuration: a service of an application on a media.
 */
package model.interfaces;

public class ServiceConfigurationData {

	private final Integer serviceConfigurationId;

	private final Short providerId;

	private final Short applicationId;

	private final Short mediaId;

	public ServiceConfigurationData(Integer serviceConfigurationId, Short providerId, Short applicationId, Short mediaId) {
		this.serviceConfigurationId = serviceConfigurationId;
		this.providerId = providerId;
		this.applicationId = applicationId;
		this.mediaId = mediaId;
	}

	public Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	public Short getProviderId() {
		return providerId;
	}

	public Short getApplicationId() {
		return applicationId;
	}

	public Short getMediaId() {
		return mediaId;
	}
}
