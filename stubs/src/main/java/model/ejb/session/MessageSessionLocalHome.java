/*
 * Stand-in for the maker's older task framework: the local home of the message session.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public class MessageSessionLocalHome {

	public MessageSessionLocal create() throws CreateException {
		return new MessageSessionLocal();
	}
}
