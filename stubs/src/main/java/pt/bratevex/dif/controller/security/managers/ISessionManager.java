/*
 * Stand-in for the maker's newer framework (DIF): the sessions of the framework's users.
 */
package pt.bratevex.dif.controller.security.managers;

import pt.bratevex.dif.controller.interfaces.IDIFSession;

public interface ISessionManager {

	/** The session of the id, or null when there is none. */
	IDIFSession getSession(String sessionId);

	/** The session of the id, created when there is none. */
	IDIFSession createSession(String sessionId);

	/** Signs the user of the session out; the session's attributes go with it. */
	void logOut(String sessionId);
}
