/*
 * Stand-in for the maker's older task framework: a language of the messages.
 */
package model.interfaces;

import java.io.Serializable;

@SuppressWarnings("serial")
public class LanguageData implements Serializable {

	private Short languageId;

	private String name;

	public Short getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Short languageId) {
		this.languageId = languageId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
