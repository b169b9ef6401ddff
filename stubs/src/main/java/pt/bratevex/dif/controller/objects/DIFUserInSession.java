/*
 * Stand-in for the maker's newer framework (DIF): the user signed in in a session, with the
 * profile and groups it acts with and its attributes (the user's details).
 */
package pt.bratevex.dif.controller.objects;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import pt.bratevex.dif.controller.security.managers.IAuthorizationManager;
import pt.bratevex.dif.controller.security.objects.IDIFUser;
import pt.bratevex.dif.dem.Entity;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.dif.ioc.DIFIoCRegistry;

@SuppressWarnings("serial")
public class DIFUserInSession implements IDIFUser, Serializable {

	private final String id;

	private final String profileID;

	private final Collection<String> groupIDs;

	private final Map<String, String> attributes;

	public DIFUserInSession(String id, String profileID, Collection<String> groupIDs, Map<String, String> attributes) {
		this.id = id;
		this.profileID = profileID;
		this.groupIDs = groupIDs;
		this.attributes = attributes;
	}

	@Override
	public String getID() {
		return id;
	}

	public String getProfileID() {
		return profileID;
	}

	public Collection<String> getGroupIDs() throws IdentityManagerException {
		return groupIDs;
	}

	/** The attribute of the name, or null. */
	public String getAttribute(String name) {
		return attributes.get(name);
	}

	/** Whether one of the user's groups may use the entity. */
	public boolean canAccess(Entity entity, String entityID) throws IdentityManagerException {
		IAuthorizationManager authorization = DIFIoCRegistry.getRegistry().getImplementation(IAuthorizationManager.class);
		if (authorization.hasAccessPublic(entity, entityID)) {
			return true;
		}
		for (String group : groupIDs) {
			if (authorization.hasAccessGroup(group, entity, entityID)) {
				return true;
			}
		}
		return false;
	}
}
