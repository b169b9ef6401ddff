/*
 * Stand-in for the maker's older task framework: the lookup of the credential session (EJB 2 local home).
 */
package model.ejb.session;

import javax.naming.NamingException;

public class CredentialSessionUtil {

	private static final CredentialSessionLocalHome HOME = new CredentialSessionLocalHome();

	private CredentialSessionUtil() {
	}

	public static CredentialSessionLocalHome getLocalHome() throws NamingException {
		return HOME;
	}
}
