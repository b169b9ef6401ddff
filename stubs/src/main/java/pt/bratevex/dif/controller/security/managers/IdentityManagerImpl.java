/*
 * Stand-in for the maker's newer framework (DIF): the users and groups of the framework, kept in
 * PostgreSQL (dif_user, dif_group, dif_user_detail). A user's id is its login; its groups are
 * the group it belongs to (its profile) and the groups above that one (parent_group_id), by name;
 * its details (e.g. cd_funcionario) are the attributes of the user signed in.
 */
package pt.bratevex.dif.controller.security.managers;

import java.util.HashMap;
import java.util.Map;

import host.HostSql;
import pt.bratevex.dif.controller.objects.DIFUserInSession;
import pt.bratevex.dif.controller.security.objects.IDIFGroup;

public class IdentityManagerImpl implements IIdentityManager {

	private static final String Q_USER = "SELECT u.user_id, g.name FROM dif_user u LEFT JOIN dif_group g ON g.group_id = u.group_id"
			+ " WHERE u.login = ?";

	private static final String Q_PASSWORD = "SELECT 1 FROM dif_user WHERE login = ? AND password = ?";

	private static final String Q_GROUPS = "WITH RECURSIVE chain (group_id, name, parent_group_id) AS ("
			+ " SELECT g.group_id, g.name, g.parent_group_id FROM dif_group g JOIN dif_user u ON u.group_id = g.group_id WHERE u.login = ?"
			+ " UNION SELECT g.group_id, g.name, g.parent_group_id FROM dif_group g JOIN chain c ON g.group_id = c.parent_group_id)"
			+ " SELECT name FROM chain";

	private static final String Q_GROUP = "SELECT name FROM dif_group WHERE name = ?";

	private static final String Q_DETAILS = "SELECT detail_key, detail_value FROM dif_user_detail WHERE user_id = ?";

	@Override
	public boolean userExists(String userID) {
		return HostSql.first(Q_USER, rs -> Boolean.TRUE, userID) != null;
	}

	@Override
	public IDIFGroup getGroup(String groupID) {
		final String name = HostSql.first(Q_GROUP, rs -> rs.getString(1), groupID);
		return name == null ? null : () -> name;
	}

	public boolean isPasswordValid(String userID, String password) {
		return HostSql.first(Q_PASSWORD, rs -> Boolean.TRUE, userID, password) != null;
	}

	/** The user of the id as a session holds it, or null when there is none. */
	public DIFUserInSession getUserInSession(String userID) {
		Object[] user = HostSql.first(Q_USER, rs -> new Object[] { rs.getLong(1), rs.getString(2) }, userID);
		if (user == null) {
			return null;
		}
		Map<String, String> details = new HashMap<String, String>();
		for (String[] detail : HostSql.list(Q_DETAILS, rs -> new String[] { rs.getString(1), rs.getString(2) }, user[0])) {
			details.put(detail[0], detail[1]);
		}
		return new DIFUserInSession(userID, (String) user[1], HostSql.list(Q_GROUPS, rs -> rs.getString(1), userID), details);
	}
}
