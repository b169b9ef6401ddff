/*
 * Stand-in for the maker's older task framework: the local home of the credential session.
 */
package model.ejb.session;

import javax.ejb.CreateException;

public class CredentialSessionLocalHome {

	public CredentialSessionLocal create() throws CreateException {
		return new CredentialSessionLocal();
	}
}
