/*
 * Stand-in for the maker's older task framework: the local home of the user and group session.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public class UserGroupSessionLocalHome {

	public UserGroupSessionLocal create() throws CreateException {
		return new UserGroupSessionLocal();
	}
}
