/*
 * Stand-in for the maker's older task framework: the message session: the languages of the stages and the messages in each language,
 * kept in PostgreSQL (dif_language, dif_message_translation, ...).
 */
package model.ejb.session;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import host.HostDatabase;
import host.HostSql;
import model.interfaces.LanguageData;
import model.interfaces.MessageTranslationData;

public class MessageSessionLocal {

	/** Every language is offered on every stage. */
	public ArrayList<LanguageData> getAllStageLanguages(Short provider, Short application, Short media, String service,
			Short stage) throws SQLException {
		return languages("SELECT language_id, name FROM dif_language ORDER BY language_id");
	}

	public LanguageData getDefaultLanguage(Short provider, Short application, Short media) throws SQLException {
		ArrayList<LanguageData> found = languages("SELECT language_id, name FROM dif_language WHERE is_default = 'S'");
		return found.isEmpty() ? null : found.get(0);
	}

	/** The text of the provider's message in the language (its name), or null. */
	public MessageTranslationData getMessage(Short provider, String language, Long messageId) {
		return HostSql.first("SELECT t.message_text FROM dif_message_translation t JOIN dif_language l"
				+ " ON l.language_id = t.language_id WHERE t.provider_id = ? AND l.name = ? AND t.message_id = ?",
				rs -> new MessageTranslationData(rs.getString(1)), provider, language, messageId);
	}

	private static ArrayList<LanguageData> languages(String sql) throws SQLException {
		ArrayList<LanguageData> list = new ArrayList<LanguageData>();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(sql);
				ResultSet rs = stmt.executeQuery()) {
			while (rs.next()) {
				LanguageData language = new LanguageData();
				language.setLanguageId(rs.getShort(1));
				language.setName(rs.getString(2));
				list.add(language);
			}
		}
		return list;
	}
}
