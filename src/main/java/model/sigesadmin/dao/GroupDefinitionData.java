package model.sigesadmin.dao;

import java.util.Objects;

import model.dao.ObjectData;

/**
 * Mutable row of a group definition. Equality rests on the four IDs only; value and endValue are
 * not compared.
 */
public class GroupDefinitionData extends ObjectData {
	
	private String profileID = null;
	
	private String itemID = null;
	
	private String groupID = null;
	
	private String setID = null;
	
	private String value = null;
	
	private String endValue = null;

	/**
	 * 
	 * Two group definitions are equal when their item, set,
	 * profile and group IDs match.
	 * 
	 * @param obj The reference object with which to compare.
	 * @return true if this object is the same as the obj argument;
	 * 			false otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// Since instanceof is already false for null, a null argument skips this branch.
		if (obj != null && obj instanceof GroupDefinitionData) {
			GroupDefinitionData other = (GroupDefinitionData) obj;
			// A null ID matches only a null ID on the other side.
			return Objects.equals(other.getItemID(), this.getItemID()) && 
					Objects.equals(other.getSetID(), this.getSetID()) &&
					Objects.equals(other.getProfileID(), this.getProfileID()) &&
					Objects.equals(other.getGroupID(), this.getGroupID());
		}
		// Reached for null or for objects of another type, so the result comes from ObjectData.
		return super.equals(obj);	
	}

	/**
	 * @return the endValue
	 */
	public String getEndValue() {
		return endValue;
	}

	/**
	 * @param endValue the endValue to set
	 */
	public void setEndValue(String endValue) {
		this.endValue = endValue;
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
	 * @return the itemID
	 */
	public String getItemID() {
		return itemID;
	}

	/**
	 * @param itemID the itemID to set
	 */
	public void setItemID(String itemID) {
		this.itemID = itemID;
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
	 * @return the setID
	 */
	public String getSetID() {
		return setID;
	}

	/**
	 * @param setID the setID to set
	 */
	public void setSetID(String setID) {
		this.setID = setID;
	}

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
