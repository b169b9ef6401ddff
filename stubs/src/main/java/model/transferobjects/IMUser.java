/*
 * Stand-in for the maker's older task framework: a user of the identity manager.
 */
package model.transferobjects;

public class IMUser {

	private final Short groupId;

	private final String userName;

	private final String name;

	/** The id (the identity manager gives it), the two flags and the e-mail are not kept by the stand-in. */
	public IMUser(Long id, Short groupId, String userName, String name, boolean enabled, boolean passwordChange,
			String email) {
		this.groupId = groupId;
		this.userName = userName;
		this.name = name;
	}

	public Short getGroupId() {
		return groupId;
	}

	public String getUserName() {
		return userName;
	}

	public String getName() {
		return name;
	}
}
