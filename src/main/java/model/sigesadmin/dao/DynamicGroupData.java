package model.sigesadmin.dao;

import model.dao.ObjectData;

/**
 * Mutable row of a dynamic group. All fields, including startDate, endDate and immediate, are
 * Strings and start null. The setters store values as given, so any format or range checks fall to
 * the caller.
 */
public class DynamicGroupData extends ObjectData {
	
	private String credentialsUpdateMessage = null;
	
	private String endDate = null;
	
	private String groupID = null;
	
	/**
	 * Kept as text; DynamicGroupHome.findAllImmediate filters on this value as a String too.
	 */
	private String immediate = null;
	
	private String profileID = null;
	
	private String startDate = null;

	/**
	 * @return the credentialsUpdateMessage
	 */
	public String getCredentialsUpdateMessage() {
		return credentialsUpdateMessage;
	}

	/**
	 * @param credentialsUpdateMessage the credentialsUpdateMessage to set
	 */
	public void setCredentialsUpdateMessage(String credentialsUpdateMessage) {
		this.credentialsUpdateMessage = credentialsUpdateMessage;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the groupID
	 */
	public String getGroupID() {
		return groupID;
	}

	/**
	 * @param groupID the groupID to set
	 */
	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	/**
	 * @return the immediate
	 */
	public String getImmediate() {
		return immediate;
	}

	/**
	 * @param immediate the immediate to set
	 */
	public void setImmediate(String immediate) {
		this.immediate = immediate;
	}

	/**
	 * @return the profileID
	 */
	public String getProfileID() {
		return profileID;
	}

	/**
	 * @param profileID the profileID to set
	 */
	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}

	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

}
