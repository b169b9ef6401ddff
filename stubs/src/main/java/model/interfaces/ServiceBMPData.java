/*
 * Stand-in for the maker's older task framework: a service: its name and its description in the language asked for.
 */
package model.interfaces;

public class ServiceBMPData {

	private final String name;

	private final String descriptionMessage;

	public ServiceBMPData(String name, String descriptionMessage) {
		this.name = name;
		this.descriptionMessage = descriptionMessage;
	}

	public String getName() {
		return name;
	}

	public String getDescriptionMessage() {
		return descriptionMessage;
	}
}
