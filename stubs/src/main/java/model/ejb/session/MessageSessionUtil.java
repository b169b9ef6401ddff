/*
 * Stand-in for the maker's older task framework: the lookup of the message session (EJB 2 local home).
 */
package model.ejb.session;

import javax.naming.NamingException;

public class MessageSessionUtil {

	private static final MessageSessionLocalHome HOME = new MessageSessionLocalHome();

	private MessageSessionUtil() {
	}

	public static MessageSessionLocalHome getLocalHome() throws NamingException {
		return HOME;
	}
}
