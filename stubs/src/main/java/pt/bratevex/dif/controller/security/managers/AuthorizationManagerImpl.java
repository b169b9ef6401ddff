/*
 * Stand-in for the maker's newer framework (DIF): access as the services declare it. A stage is
 * used as its service is; a service with @AccessControl only by the groups that it names, any
 * other service (or an entity not registered) by anyone.
 */
package pt.bratevex.dif.controller.security.managers;

import java.util.Arrays;
import java.util.List;

import host.StageRegistry;
import pt.bratevex.dif.dem.Entity;
import pt.bratevex.dif.dem.annotations.security.AccessControl;

public class AuthorizationManagerImpl implements IAuthorizationManager {

	@Override
	public boolean hasAccessPublic(Entity entity, String id) {
		return getGroups(entity, id) == null;
	}

	@Override
	public boolean hasAccessGroup(String groupID, Entity entity, String id) {
		List<String> groups = getGroups(entity, id);
		return groups == null || groups.contains(groupID);
	}

	/** The groups that the @AccessControl of the entity's service names, or null when it has none. */
	private static List<String> getGroups(Entity entity, String id) {
		Class<?> service = entity == Entity.SERVICE ? StageRegistry.service(id) : StageRegistry.serviceOfStage(id);
		AccessControl control = service == null ? null : service.getAnnotation(AccessControl.class);
		return control == null ? null : Arrays.asList(control.groups().trim().split("\\s*,\\s*"));
	}
}
