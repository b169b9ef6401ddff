/*
 * Stand-in for the maker's newer framework (DIF): the users and groups of the framework.
 */
package pt.bratevex.dif.controller.security.managers;

import pt.bratevex.dif.controller.security.objects.IDIFGroup;
import pt.bratevex.dif.exception.security.IdentityManagerException;

public interface IIdentityManager {

	boolean userExists(String userID) throws IdentityManagerException;

	/** The group of the name, or null when there is none. */
	IDIFGroup getGroup(String groupID) throws IdentityManagerException;
}
