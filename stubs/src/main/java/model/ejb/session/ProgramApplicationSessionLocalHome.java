/*
 * Stand-in for the maker's older task framework: the local home of the program and application session.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public class ProgramApplicationSessionLocalHome {

	public ProgramApplicationSessionLocal create() throws CreateException {
		return new ProgramApplicationSessionLocal();
	}
}
