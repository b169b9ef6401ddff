/*
 * Holds one row of dif_service_configuration as read by NavBarFactoryPostgresql, with every column
 * kept as a string. The property names, with their mixed case such as applicationID and configid,
 * match the aliases of that class's queries. In a generic configuration, configid and instanceID
 * are null, since the generic query selects only rows where both columns are null.
 */
package model.navbar.dao;

/**
 * A service configuration of the framework (dif_service_configuration).
 */
@SuppressWarnings("serial")
public class ServiceConfigsData extends model.dao.ObjectData {

	private String serviceConfigId;
	private String providerId;
	private String applicationID;
	private String mediaID;
	private String serviceID;
	private String configid;
	private String instanceID;

	public String getServiceConfigId() {
		return serviceConfigId;
	}

	public void setServiceConfigId(String serviceConfigId) {
		this.serviceConfigId = serviceConfigId;
	}

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getApplicationID() {
		return applicationID;
	}

	public void setApplicationID(String applicationID) {
		this.applicationID = applicationID;
	}

	public String getMediaID() {
		return mediaID;
	}

	public void setMediaID(String mediaID) {
		this.mediaID = mediaID;
	}

	public String getServiceID() {
		return serviceID;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public String getConfigid() {
		return configid;
	}

	public void setConfigid(String configid) {
		this.configid = configid;
	}

	public String getInstanceID() {
		return instanceID;
	}

	public void setInstanceID(String instanceID) {
		this.instanceID = instanceID;
	}
}
