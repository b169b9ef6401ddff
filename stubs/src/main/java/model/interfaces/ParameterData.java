/*
 * Stand-in for the maker's older task framework: a parameter of a stage (its parameter group), kept in dif_parameter.
 */
package model.interfaces;

public class ParameterData {

	private Short providerId;

	private Short parameterGroupId;

	private String key;

	private String value;

	public Short getProviderId() {
		return providerId;
	}

	public void setProviderId(Short providerId) {
		this.providerId = providerId;
	}

	public Short getParameterGroupId() {
		return parameterGroupId;
	}

	public void setParameterGroupId(Short parameterGroupId) {
		this.parameterGroupId = parameterGroupId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
