/*
 * Reads, updates and deletes a user's registration in msg_user_channel, keyed by user and channel,
 * through one shared instance.
 */
package model.msg.dao;

import java.sql.SQLException;

import model.msg.UsersData;

/**
 * The users' registrations of channels.
 */
public class UsersChannelPostgresqlHome extends MsgPostgresqlHome<UsersData> {

	/**
	 * The language is the first bind value because it sits in the left join, before the WHERE. The
	 * left join keeps the row when no description exists, while the inner join drops it when the
	 * channel row is missing.
	 */
	private static final String Q_USER_CHANNEL = "SELECT uc.user_id AS userId, uc.channel_id AS channelId,"
			+ " uc.channel_identifier AS channelIdentifier, uc.pincode AS pincode, uc.channel_status AS channelStatus,"
			+ " COALESCE(d.description, c.name) AS channelDescription FROM msg_user_channel uc"
			+ " JOIN msg_channel c ON c.channel_id = uc.channel_id"
			+ " LEFT JOIN msg_channel_description d ON d.channel_id = uc.channel_id AND d.language = ?"
			+ " WHERE uc.user_id = ? AND uc.channel_id = ?";

	private static final String Q_UPDATE = "UPDATE msg_user_channel SET channel_identifier = ?, pincode = ?,"
			+ " channel_status = ?, validated = ? WHERE user_id = ? AND channel_id = ?";

	private static final String Q_DELETE = "DELETE FROM msg_user_channel WHERE user_id = ? AND channel_id = ?";

	private static final UsersChannelPostgresqlHome instance = new UsersChannelPostgresqlHome();

	public static UsersChannelPostgresqlHome getHome() {
		return instance;
	}

	/** The registration, with the channel's description in the language (else its name). */
	public UsersData getUserChannel(String userId, String channelId, String language) throws SQLException {
		// The user id is parsed as a Long, wider than the Integer channel id, and both are
		// trimmed: " 42 " binds 42, while text that is not a number throws NumberFormatException.
		return first(Q_USER_CHANNEL, UsersData.class, language, Long.valueOf(userId.trim()), id(channelId));
	}

	public void updateChannelRegistry(String userId, String channelId, String channelIdentifier, String pincode,
			String channelStatus, String validated) throws SQLException {
		execute(Q_UPDATE, channelIdentifier, pincode, channelStatus, validated, Long.valueOf(userId.trim()), id(channelId));
	}

	public void deleteChannelRegistry(String userId, String channelId) throws SQLException {
		execute(Q_DELETE, Long.valueOf(userId.trim()), id(channelId));
	}
}
