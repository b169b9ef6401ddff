/*
 * Stand-in for the maker's newer framework (DIF): the messages of the applications, kept in
 * PostgreSQL (dif_application_message).
 */
package pt.bratevex.dif.dem.managers;

import java.util.HashMap;
import java.util.Map;

import host.HostSql;
import pt.bratevex.dif.dem.interfaces.IApplication;

public class MessageManagerImpl implements IMessageManager {

	private static final String Q_MESSAGES = "SELECT message_key, message_value FROM dif_application_message"
			+ " WHERE application_id = ? AND language = ?";

	@Override
	public Map<String, String> getMessages(IApplication application, String language) {
		Map<String, String> messages = new HashMap<String, String>();
		if (application != null) {
			for (String[] row : HostSql.list(Q_MESSAGES, rs -> new String[] { rs.getString(1), rs.getString(2) },
					application.getID(), language)) {
				messages.put(row[0], row[1]);
			}
		}
		return messages;
	}
}
