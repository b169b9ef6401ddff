/*
 * Stand-in for the maker's older task framework: values kept for a user across requests, in the HTTP session.
 */
package tasks;

import javax.servlet.http.HttpSession;

import tasks.sessiondefinition.SessionKey;

public class DIFSession {

	private static final String PREFIX = "DIFSession.";

	private final HttpSession session;

	public DIFSession(HttpSession session) {
		this.session = session;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(SessionKey<T> key) {
		return (T) session.getAttribute(PREFIX + key.getName());
	}

	public <T> void putValue(SessionKey<T> key, T value) {
		session.setAttribute(PREFIX + key.getName(), value);
	}

	public void removeValue(SessionKey<?> key) {
		session.removeAttribute(PREFIX + key.getName());
	}
}
