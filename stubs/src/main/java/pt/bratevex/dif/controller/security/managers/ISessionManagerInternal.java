/*
 * Stand-in for the maker's newer framework (DIF): the sign-in of a user in a session.
 */
package pt.bratevex.dif.controller.security.managers;

import pt.bratevex.dif.exception.security.AuthenticationManagerException;

public interface ISessionManagerInternal extends ISessionManager {

	/** Signs the user in when the password is the user's. */
	void logIn(String sessionId, String userID, String password) throws AuthenticationManagerException;

	/** Signs the user in without a password (the third argument, which callers pass null, is not used). */
	void logInNoPasswordValidation(String sessionId, String userID, Object unused) throws AuthenticationManagerException;
}
