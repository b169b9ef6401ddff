/*
 * Stand-in for the maker's older task framework: a credential of a group on one operation of a
 * service configuration, with the names of the service, its application and media; a parent
 * credential is one the group holds through its parent group.
 */
package model.interfaces;

public class ServiceCredentialData {

	private final Integer serviceConfigurationId;

	private final Short configId;

	private final Short providerId;

	private final Short applicationId;

	private final String serviceName;

	private final String applicationName;

	private final String mediaName;

	private final boolean parentCredential;

	private final String operationName;

	public ServiceCredentialData(Integer serviceConfigurationId, Short configId, Short providerId, Short applicationId,
			String serviceName, String applicationName, String mediaName, boolean parentCredential, String operationName) {
		this.serviceConfigurationId = serviceConfigurationId;
		this.configId = configId;
		this.providerId = providerId;
		this.applicationId = applicationId;
		this.serviceName = serviceName;
		this.applicationName = applicationName;
		this.mediaName = mediaName;
		this.parentCredential = parentCredential;
		this.operationName = operationName;
	}

	public Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	public Short getConfigId() {
		return configId;
	}

	public Short getProviderId() {
		return providerId;
	}

	public Short getApplicationId() {
		return applicationId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public String getMediaName() {
		return mediaName;
	}

	public boolean isParentCredential() {
		return parentCredential;
	}

	public String getOperationName() {
		return operationName;
	}
}
