/*
 * Stand-in for the maker's older task framework: the credential of a group on an operation of a service configuration.
 */
package model.interfaces;

public class GroupCredentialData {

	private final Short groupId;

	private final Integer serviceConfigurationOperationId;

	public GroupCredentialData(Short groupId, Integer serviceConfigurationOperationId) {
		this.groupId = groupId;
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
	}

	public Short getGroupId() {
		return groupId;
	}

	public Integer getServiceConfigurationOperationId() {
		return serviceConfigurationOperationId;
	}
}
