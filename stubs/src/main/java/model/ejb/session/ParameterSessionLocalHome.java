/*
 * Stand-in for the maker's older task framework: the local home of the parameter session.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public class ParameterSessionLocalHome {

	public ParameterSessionLocal create() throws CreateException {
		return new ParameterSessionLocal();
	}
}
