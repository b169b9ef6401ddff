/*
 * Stand-in for the maker's older task framework: the lookup of the program and application session (EJB 2 local home).
 */
package model.ejb.session;

import javax.naming.NamingException;

public class ProgramApplicationSessionUtil {

	private static final ProgramApplicationSessionLocalHome HOME = new ProgramApplicationSessionLocalHome();

	private ProgramApplicationSessionUtil() {
	}

	public static ProgramApplicationSessionLocalHome getLocalHome() throws NamingException {
		return HOME;
	}
}
