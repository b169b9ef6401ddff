/*
 * Stand-in for the maker's older task framework: a signed-in user (or the guest, with no id), read from the framework's users table.
 */
package tasks;

import java.io.Serializable;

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
}
