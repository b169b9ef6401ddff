/*
 * Stand-in for the maker's newer framework (DIF): the session of a user of the framework.
 */
package pt.bratevex.dif.controller.interfaces;

public interface IDIFSession {

	String getSessionID();

	String getLanguage();

	void setLanguage(String language);
}
