/*
 * Stand-in for the maker's older task framework: the user and group session: users and groups of
 * the framework, kept in PostgreSQL (dif_user, dif_group).
 */
package model.ejb.session;

import host.HostSql;
import model.exceptions.DIFModelException;
import model.interfaces.GroupData;
import model.interfaces.UserData;

public class UserGroupSessionLocal {

	/** The group of the identifier, or null. */
	public GroupData getGroupByIdentifier(short identifier) {
		return HostSql.first("SELECT group_id FROM dif_group WHERE identifier = ?", rs -> new GroupData(rs.getShort(1)),
				identifier);
	}

	/** The user of the login, or null. */
	public UserData getUser(String login) {
		return HostSql.first("SELECT user_id, group_id, password, external_id FROM dif_user WHERE login = ?",
				rs -> new UserData(rs.getLong(1), HostSql.getShort(rs, 2), rs.getString(3), rs.getString(4)), login);
	}

	public void updateGroupExternalId(Short groupId, String externalId) {
		HostSql.update("UPDATE dif_group SET external_id = ? WHERE group_id = ?", externalId, groupId);
	}

	public void updateUser(UserData user) throws DIFModelException {
		if (HostSql.update("UPDATE dif_user SET group_id = ?, password = ?, external_id = ? WHERE user_id = ?",
				user.getGroupId(), user.getPassword(), user.getExternalId(), user.getUserId()) == 0) {
			throw new DIFModelException("No user " + user.getUserId());
		}
	}
}
