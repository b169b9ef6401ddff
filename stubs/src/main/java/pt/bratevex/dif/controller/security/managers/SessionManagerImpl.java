/*
 * Stand-in for the maker's newer framework (DIF): the sessions of the framework's users, in memory.
 */
package pt.bratevex.dif.controller.security.managers;

import java.util.concurrent.ConcurrentHashMap;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.objects.DIFUserInSession;
import pt.bratevex.dif.startup.DIFGeneralConfigurationParameters;

public class SessionManagerImpl implements ISessionManager {

	private final ConcurrentHashMap<String, IDIFSession> sessions = new ConcurrentHashMap<String, IDIFSession>();

	@Override
	public IDIFSession getSession(String sessionId) {
		return sessions.get(sessionId);
	}

	@Override
	public IDIFSession createSession(final String sessionId) {
		return sessions.computeIfAbsent(sessionId, id -> new IDIFSession() {
			private String language = DIFGeneralConfigurationParameters.getInstance().getDefaultLanguage();

			private final ConcurrentHashMap<String, Object> attributes = new ConcurrentHashMap<String, Object>();

			// null until a sign-in sets it
			private DIFUserInSession user;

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
		});
	}
}
