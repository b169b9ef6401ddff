/*
 * Stand-in for the maker's older task framework: the local home of the service session.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public class ServiceSessionLocalHome {

	public ServiceSessionLocal create() throws CreateException {
		return new ServiceSessionLocal();
	}
}
