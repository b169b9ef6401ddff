/*
 * Stand-in for the maker's older task framework: an operation of a service configuration.
 */
package model.interfaces;

public class ServiceConfigurationOperationData {

	private final Integer serviceConfigurationOperationId;

	public ServiceConfigurationOperationData(Integer serviceConfigurationOperationId) {
		this.serviceConfigurationOperationId = serviceConfigurationOperationId;
	}

	public Integer getServiceConfigurationOperationId() {
		return serviceConfigurationOperationId;
	}
}
