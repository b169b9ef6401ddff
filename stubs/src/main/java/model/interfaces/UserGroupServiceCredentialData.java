/*
 * Stand-in for the maker's older task framework: a user or a group ("U" or "G") holding credentials
 * on a service configuration, with the names of its operations.
 */
package model.interfaces;

public class UserGroupServiceCredentialData {

	private String credName;

	private String userGroupType;

	private String name;

	private Short grID;

	private String userName;

	private Long usID;

	public String getCredName() {
		return credName;
	}

	public void setCredName(String credName) {
		this.credName = credName;
	}

	public String getUserGroupType() {
		return userGroupType;
	}

	public void setUserGroupType(String userGroupType) {
		this.userGroupType = userGroupType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Short getGrID() {
		return grID;
	}

	public void setGrID(Short grID) {
		this.grID = grID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Long getUsID() {
		return usID;
	}

	public void setUsID(Long usID) {
		this.usID = usID;
	}
}
