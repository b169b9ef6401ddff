/*
 * Stand-in for the maker's newer framework (DIF): the user signed in in a session, with the
 * profile and groups it acts with.
 */
package pt.bratevex.dif.controller.objects;

import java.io.Serializable;
import java.util.Collection;

import pt.bratevex.dif.controller.security.objects.IDIFUser;
import pt.bratevex.dif.exception.security.IdentityManagerException;

@SuppressWarnings("serial")
public class DIFUserInSession implements IDIFUser, Serializable {

	private final String id;

	private final String profileID;

	private final Collection<String> groupIDs;

	public DIFUserInSession(String id, String profileID, Collection<String> groupIDs) {
		this.id = id;
		this.profileID = profileID;
		this.groupIDs = groupIDs;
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
}
