/*
 * Stand-in for the maker's older task framework: a media a service is offered on (dif_media).
 */
package model.interfaces;

public class MediaData {

	private final String name;

	public MediaData(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
