/*
 * Stand-in for the maker's older task framework: a user of the framework (dif_user) as the user
 * session reads and updates it.
 */
package model.interfaces;

public class UserData {

	private final Long userId;

	private Short groupId;

	private String password;

	private String externalId;

	public UserData(Long userId, Short groupId, String password, String externalId) {
		this.userId = userId;
		this.groupId = groupId;
		this.password = password;
		this.externalId = externalId;
	}

	public Long getUserId() {
		return userId;
	}

	public Short getGroupId() {
		return groupId;
	}

	public void setGroupId(Short groupId) {
		this.groupId = groupId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
}
