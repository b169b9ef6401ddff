/*
 * Stand-in for the maker's newer framework (DIF): access as the services declare it, unless
 * granted or revoked since. A stage is used as its service is; a service with @AccessControl only
 * by the groups that it names, any other service by anyone, an entity not registered by no one. A
 * grant or revoke of a group on a registered service or stage (table dif_access) overrides that for
 * the group.
 */
package pt.bratevex.dif.controller.security.managers;

import java.util.Arrays;
import java.util.List;

import host.HostSql;
import host.StageRegistry;
import pt.bratevex.dif.dem.Entity;
import pt.bratevex.dif.dem.annotations.security.AccessControl;

public class AuthorizationManagerImpl implements IAuthorizationManager {

	private static final String Q_SET = "INSERT INTO dif_access (group_name, entity, entity_id, granted) VALUES (?, ?, ?, ?)"
			+ " ON CONFLICT (group_name, entity, entity_id) DO UPDATE SET granted = EXCLUDED.granted";

	private static final String Q_GRANTED = "SELECT granted FROM dif_access WHERE group_name = ?"
			+ " AND (entity = 'STAGE' AND entity_id = ? OR entity = 'SERVICE' AND entity_id = ?) ORDER BY entity DESC";

	@Override
	public boolean hasAccessPublic(Entity entity, String id) {
		Class<?> service = getService(entity, id);
		return service != null && getGroups(service) == null;
	}

	@Override
	public boolean hasAccessGroup(String groupID, Entity entity, String id) {
		Class<?> service = getService(entity, id);
		if (service == null) {
			return false;
		}
		Boolean granted = HostSql.first(Q_GRANTED, rs -> rs.getBoolean(1), groupID, entity == Entity.STAGE ? id.toLowerCase() : "",
				service.getSimpleName().toLowerCase());
		if (granted != null) {
			return granted;
		}
		List<String> groups = getGroups(service);
		return groups == null || groups.contains(groupID);
	}

	@Override
	public void grantAccessToGroup(String groupID, Entity entity, String id) {
		HostSql.update(Q_SET, groupID, entity.name(), id.toLowerCase(), true);
	}

	@Override
	public void revokeAccessFromGroup(String groupID, Entity entity, String id) {
		HostSql.update(Q_SET, groupID, entity.name(), id.toLowerCase(), false);
	}

	private static Class<?> getService(Entity entity, String id) {
		return entity == Entity.SERVICE ? StageRegistry.service(id) : StageRegistry.serviceOfStage(id);
	}

	/** The groups that the @AccessControl of the service names, or null when it has none. */
	private static List<String> getGroups(Class<?> service) {
		AccessControl control = service == null ? null : service.getAnnotation(AccessControl.class);
		return control == null ? null : Arrays.asList(control.groups().trim().split("\\s*,\\s*"));
	}
}
