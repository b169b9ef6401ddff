/*
 * Stand-in for the maker's older task framework: the lookup of the parameter session (EJB 2 local home).
 */
package model.ejb.session;

import javax.naming.NamingException;

public class ParameterSessionUtil {

	private static final ParameterSessionLocalHome HOME = new ParameterSessionLocalHome();

	private ParameterSessionUtil() {
	}

	public static ParameterSessionLocalHome getLocalHome() throws NamingException {
		return HOME;
	}
}
