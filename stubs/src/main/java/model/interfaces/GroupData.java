/*
 * Stand-in for the maker's older task framework: a group of users (dif_group).
 */
package model.interfaces;

public class GroupData {

	private final Short groupId;

	public GroupData(Short groupId) {
		this.groupId = groupId;
	}

	public Short getGroupId() {
		return groupId;
	}
}
