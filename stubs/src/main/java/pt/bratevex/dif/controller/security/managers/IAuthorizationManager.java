/*
 * Stand-in for the maker's newer framework (DIF): who may use the services and stages.
 */
package pt.bratevex.dif.controller.security.managers;

import pt.bratevex.dif.controller.security.objects.IDIFGroup;
import pt.bratevex.dif.dem.Entity;

public interface IAuthorizationManager {

	/** Whether anyone, signed in or not, may use the entity. */
	boolean hasAccessPublic(Entity entity, String id);

	/** Whether the users of the group (its name) may use the entity. */
	boolean hasAccessGroup(String groupID, Entity entity, String id);

	/** Whether the users of the group (none: false) may use the entity. */
	default boolean hasAccessGroup(IDIFGroup group, Entity entity, String id) {
		return group != null && hasAccessGroup(group.getID(), entity, id);
	}

	/** Lets the users of the group use the entity. */
	void grantAccessToGroup(String groupID, Entity entity, String id);

	/** Keeps the users of the group (through it) from the entity. */
	void revokeAccessFromGroup(String groupID, Entity entity, String id);
}
