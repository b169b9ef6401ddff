/*
 * Stand-in for the maker's older task framework: the message session: the languages of the stages and the messages in each language,
 * kept in PostgreSQL (dif_language, dif_message_translation, ...). A new message takes its id from
 * the sequence dif_message_id_seq.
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
import model.interfaces.MessageData;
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

	/** The text of the provider's message in the language (its id), or null. */
	public MessageTranslationData getMessage(Short provider, Short languageId, Long messageId) {
		return HostSql.first("SELECT message_text FROM dif_message_translation WHERE provider_id = ? AND language_id = ?"
				+ " AND message_id = ?", rs -> new MessageTranslationData(rs.getString(1)), provider, languageId, messageId);
	}

	/** A new message of the provider, without texts yet (the flag is not kept). */
	public MessageData createMessageDefinition(Short provider, boolean flag) {
		return HostSql.first("SELECT nextval('dif_message_id_seq')", rs -> new MessageData(rs.getLong(1)));
	}

	public void createMessage(Short provider, Long messageId, Short languageId, String text) {
		HostSql.update("INSERT INTO dif_message_translation (provider_id, message_id, language_id, message_text)"
				+ " VALUES (?, ?, ?, ?)", provider, messageId, languageId, text);
	}

	public void updateMessage(Short provider, Long messageId, Short languageId, String text) {
		HostSql.update("UPDATE dif_message_translation SET message_text = ? WHERE provider_id = ? AND message_id = ?"
				+ " AND language_id = ?", text, provider, messageId, languageId);
	}

	/** Deletes the message in every language. */
	public void deleteMessage(Short provider, Long messageId) {
		HostSql.update("DELETE FROM dif_message_translation WHERE provider_id = ? AND message_id = ?", provider, messageId);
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
