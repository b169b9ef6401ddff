/*
 * Stand-in for the maker's older task framework: a signed-in user (or the guest, with no id), read from the framework's users table.
 * The user belongs to a group (dif_user.group_id) and to the groups above it (dif_group.parent_group_id).
 */
package tasks;

import java.io.Serializable;
import java.util.HashSet;

import host.HostSql;

@SuppressWarnings("serial")
public class DIFUser implements DIFUserInterface, Serializable {

	public static final DIFUser GUEST = new DIFUser(null, "guest", null);

	private final Long id;

	private final String name;

	private final Short groupId;

	public DIFUser(Long id, String name, Short groupId) {
		this.id = id;
		this.name = name;
		this.groupId = groupId;
	}

	@Override
	public Long getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public Short getGroupId() {
		return groupId;
	}

	/** Whether the user is in the group: the user's own or one above it. */
	public boolean hasGroup(Short group) {
		HashSet<Short> seen = new HashSet<Short>();
		for (Short current = groupId; current != null && seen.add(current);) {
			if (current.equals(group)) {
				return true;
			}
			current = HostSql.first("SELECT parent_group_id FROM dif_group WHERE group_id = ?",
					rs -> rs.getObject(1) == null ? null : rs.getShort(1), current);
		}
		return false;
	}
}
