/*
 * Stand-in for the maker's newer framework (DIF): the messages of the applications, by language.
 */
package pt.bratevex.dif.dem.managers;

import java.util.Map;

import pt.bratevex.dif.dem.interfaces.IApplication;

public interface IMessageManager {

	Map<String, String> getMessages(IApplication application, String language);
}
