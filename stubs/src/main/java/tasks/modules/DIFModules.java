/*
 * Stand-in for the maker's older task framework: its modules; of them the identity manager, here
 * over the framework's users and groups in PostgreSQL (dif_user, dif_group) instead of a directory.
 */
package tasks.modules;

import host.HostSql;
import model.transferobjects.IMUser;
import pt.bratevex.utils.ldap.exception.LDAPOperationException;

public class DIFModules {

	private static final IdentityManager IDENTITY_MANAGER = new IdentityManager();

	private DIFModules() {
	}

	public static IdentityManager identityManager() {
		return IDENTITY_MANAGER;
	}

	public static class IdentityManager {

		private final Groups groups = new Groups();

		private final Users users = new Users();

		public Groups group() {
			return groups;
		}

		public Users user() {
			return users;
		}
	}

	public static class Groups {

		public Group getById(Short id) throws LDAPOperationException {
			Group group = HostSql.first("SELECT name, description, parent_group_id FROM dif_group WHERE group_id = ?",
					rs -> new Group(rs.getString(1), rs.getString(2), HostSql.getShort(rs, 3)), id);
			if (group == null) {
				throw new LDAPOperationException("No group " + id);
			}
			return group;
		}
	}

	public static class Group {

		private final String name;

		private final String description;

		private final Short parentGroupId;

		Group(String name, String description, Short parentGroupId) {
			this.name = name;
			this.description = description;
			this.parentGroupId = parentGroupId;
		}

		public String getName() {
			return name;
		}

		public String getDescription() {
			return description;
		}

		public Short getParentGroupId() {
			return parentGroupId;
		}
	}

	public static class Users {

		private static final String Q_USER = "SELECT user_id, group_id, login, name FROM dif_user WHERE ";

		private static final HostSql.Row<IMUser> USER = rs -> new IMUser(rs.getLong(1), HostSql.getShort(rs, 2),
				rs.getString(3), rs.getString(4), true, false, null);

		public IMUser getById(Long id) throws LDAPOperationException {
			IMUser user = HostSql.first(Q_USER + "user_id = ?", USER, id);
			if (user == null) {
				throw new LDAPOperationException("No user " + id);
			}
			return user;
		}

		/** Creates the user with the next free id. */
		public IMUser create(IMUser user, String password) throws LDAPOperationException {
			HostSql.update("INSERT INTO dif_user (user_id, login, name, password, group_id)"
					+ " SELECT COALESCE(MAX(user_id), 0) + 1, ?, ?, ?, ? FROM dif_user", user.getUserName(),
					user.getName(), password, user.getGroupId());
			return HostSql.first(Q_USER + "login = ?", USER, user.getUserName());
		}
	}
}
