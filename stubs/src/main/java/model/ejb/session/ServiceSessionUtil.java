/*
 * Stand-in for the maker's older task framework: the lookup of the service session (EJB 2 local home).
 */
package model.ejb.session;

import javax.naming.NamingException;

public class ServiceSessionUtil {

	private static final ServiceSessionLocalHome HOME = new ServiceSessionLocalHome();

	private ServiceSessionUtil() {
	}

	public static ServiceSessionLocalHome getLocalHome() throws NamingException {
		return HOME;
	}
}
