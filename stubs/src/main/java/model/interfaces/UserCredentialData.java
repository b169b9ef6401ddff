/*
 * Stand-in for the maker's older task framework: the credential of a user on an operation of a service configuration.
 */
package model.interfaces;

public class UserCredentialData {

	private final Long userId;

	private final Integer serviceConfigurationOperationId;

	public UserCredentialData(Long userId, Integer serviceConfigurationOperationId) {
		this.userId = userId;
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
	}

	public Long getUserId() {
		return userId;
	}

	public Integer getServiceConfigurationOperationId() {
		return serviceConfigurationOperationId;
	}
}
