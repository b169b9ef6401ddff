/*
 * Stand-in for the maker's older task framework: the lookup of the user and group session (EJB 2 local home).
 */
package model.ejb.session;

import javax.naming.NamingException;

public class UserGroupSessionUtil {

	private static final UserGroupSessionLocalHome HOME = new UserGroupSessionLocalHome();

	private UserGroupSessionUtil() {
	}

	public static UserGroupSessionLocalHome getLocalHome() throws NamingException {
		return HOME;
	}
}
