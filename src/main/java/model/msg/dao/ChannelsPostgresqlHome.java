/*
 * Reads channels from msg_channel, either all of one messaging type sorted by name or one by id;
 * both queries share a single column list.
 */
package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.ChannelData;

public class ChannelsPostgresqlHome extends MsgPostgresqlHome<ChannelData> {

	private static final String Q_CHANNELS = "SELECT channel_id AS id, name AS name, plugin_class AS pluginClass"
			+ " FROM msg_channel";

	private static final String Q_CHANNELS_BY_TYPE = Q_CHANNELS + " WHERE messaging_type = ? ORDER BY name";

	private static final String Q_CHANNEL_BY_ID = Q_CHANNELS + " WHERE channel_id = ?";

	private static final ChannelsPostgresqlHome instance = new ChannelsPostgresqlHome();

	public static ChannelsPostgresqlHome getHome() {
		return instance;
	}

	public ArrayList<ChannelData> getChannelsByMessagingType(String messagingType) throws SQLException {
		// The messaging type is bound as given, not through id, so unlike the channel id it need
		// not be numeric text.
		return list(Q_CHANNELS_BY_TYPE, ChannelData.class, messagingType);
	}

	public ChannelData getChannelById(String channelId) throws SQLException {
		return first(Q_CHANNEL_BY_ID, ChannelData.class, id(channelId));
	}
}
