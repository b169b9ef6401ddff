/*
 * Stand-in for the maker's older task framework: an operation of a service configuration with its name.
 */
package model.interfaces;

public class ServiceConfigurationOperationBMPData extends ServiceConfigurationOperationData {

	private final String name;

	public ServiceConfigurationOperationBMPData(Integer serviceConfigurationOperationId, String name) {
		super(serviceConfigurationOperationId);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
