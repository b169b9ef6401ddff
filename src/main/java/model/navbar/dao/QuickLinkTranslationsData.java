/*
 * Holds a quick link's translation as read by findTranslationByQuickLink: the provider and the ids
 * of its name and description messages. All three are kept as strings, though newTranslation
 * writes them as Short and Long.
 */
package model.navbar.dao;

/**
 * The messages of a quick link's name and description.
 */
@SuppressWarnings("serial")
public class QuickLinkTranslationsData extends model.dao.ObjectData {

	private String providerId;
	private String nameMessageId;
	private String descriptionMessageId;

	public String getProviderId() {
		return providerId;
	}

	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public String getNameMessageId() {
		return nameMessageId;
	}

	public void setNameMessageId(String nameMessageId) {
		this.nameMessageId = nameMessageId;
	}

	public String getDescriptionMessageId() {
		return descriptionMessageId;
	}

	public void setDescriptionMessageId(String descriptionMessageId) {
		this.descriptionMessageId = descriptionMessageId;
	}
}
