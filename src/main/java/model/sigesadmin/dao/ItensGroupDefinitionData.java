/*
 * Holds one item of a profile as plain text fields with a getter and setter each and no checks.
 * The PostgreSQL home's queries select the profile, item, provider and description message ids,
 * but no description text, so descriptionMessage stays null unless a caller sets it.
 */
package model.sigesadmin.dao;

import model.dao.ObjectData;

/**
 * An item of a profile that a dynamic group's definition gives values to, with its description in one language.
 */
@SuppressWarnings("serial")
public class ItensGroupDefinitionData extends ObjectData {

	private String profileID;
	private String itemID;
	private String providerID;
	/**
	 * The key of the description message; descriptionMessage below holds that message's text in
	 * one language.
	 */
	private String descriptionMessageID;
	private String descriptionMessage;

	public String getProfileID() {
		return profileID;
	}

	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}

	public String getItemID() {
		return itemID;
	}

	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

	public String getProviderID() {
		return providerID;
	}

	public void setProviderID(String providerID) {
		this.providerID = providerID;
	}

	public String getDescriptionMessageID() {
		return descriptionMessageID;
	}

	public void setDescriptionMessageID(String descriptionMessageID) {
		this.descriptionMessageID = descriptionMessageID;
	}

	public String getDescriptionMessage() {
		return descriptionMessage;
	}

	public void setDescriptionMessage(String descriptionMessage) {
		this.descriptionMessage = descriptionMessage;
	}
}
