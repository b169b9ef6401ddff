/*
 * Stand-in for the maker's newer framework (DIF): the session of a user of the framework.
 */
package pt.bratevex.dif.controller.interfaces;

import pt.bratevex.dif.controller.objects.DIFUserInSession;

public interface IDIFSession {

	String getSessionID();

	String getLanguage();

	void setLanguage(String language);

	Object getAttribute(String name);

	void addAttribute(String name, Object value);

	/** Whether a user signed in in this session. */
	boolean isLogged();

	/** The user signed in, or null. */
	DIFUserInSession getUser();
}
