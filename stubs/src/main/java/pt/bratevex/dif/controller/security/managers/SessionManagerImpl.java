/*
 * Stand-in for the maker's newer framework (DIF): the sessions of the framework's users, in
 * memory; the users signed in come from the identity manager (IdentityManagerImpl).
 */
package pt.bratevex.dif.controller.security.managers;

import java.util.concurrent.ConcurrentHashMap;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.objects.DIFUserInSession;
import pt.bratevex.dif.exception.security.AuthenticationManagerException;
import pt.bratevex.dif.startup.DIFGeneralConfigurationParameters;

public class SessionManagerImpl implements ISessionManagerInternal {

	private static class Session implements IDIFSession {

		private final String id;

		private String language = DIFGeneralConfigurationParameters.getInstance().getDefaultLanguage();

		private final ConcurrentHashMap<String, Object> attributes = new ConcurrentHashMap<String, Object>();

		// null until a sign-in sets it
		private volatile DIFUserInSession user;

		Session(String id) {
			this.id = id;
		}

		@Override
		public String getSessionID() {
			return id;
		}

		@Override
		public String getLanguage() {
			return language;
		}

		@Override
		public void setLanguage(String language) {
			this.language = language;
		}

		@Override
		public Object getAttribute(String name) {
			return attributes.get(name);
		}

		@Override
		public void addAttribute(String name, Object value) {
			if (value == null) {
				attributes.remove(name);
			} else {
				attributes.put(name, value);
			}
		}

		@Override
		public boolean isLogged() {
			return user != null;
		}

		@Override
		public DIFUserInSession getUser() {
			return user;
		}
	}

	private final ConcurrentHashMap<String, Session> sessions = new ConcurrentHashMap<String, Session>();

	private final IdentityManagerImpl identities = new IdentityManagerImpl();

	@Override
	public IDIFSession getSession(String sessionId) {
		return sessions.get(sessionId);
	}

	@Override
	public IDIFSession createSession(String sessionId) {
		return sessions.computeIfAbsent(sessionId, Session::new);
	}

	@Override
	public void logIn(String sessionId, String userID, String password) throws AuthenticationManagerException {
		if (!identities.isPasswordValid(userID, password)) {
			throw new AuthenticationManagerException("Wrong user or password");
		}
		logInNoPasswordValidation(sessionId, userID, null);
	}

	@Override
	public void logInNoPasswordValidation(String sessionId, String userID, Object unused) throws AuthenticationManagerException {
		DIFUserInSession user = identities.getUserInSession(userID);
		if (user == null) {
			throw new AuthenticationManagerException("No user " + userID);
		}
		Session session = (Session) createSession(sessionId);
		session.attributes.clear();
		session.user = user;
	}

	@Override
	public void logOut(String sessionId) {
		Session session = sessions.get(sessionId);
		if (session != null) {
			session.user = null;
			session.attributes.clear();
		}
	}
}
