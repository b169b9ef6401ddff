/*
 * Implements the channel factory by forwarding both lookups unchanged to the shared channels home;
 * it adds no logic or caching of its own.
 */
package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.ChannelData;

/**
 * Factory for PostgreSQL access
 */
class ChannelFactoryPostgresql implements ChannelFactory {

	public ArrayList<ChannelData> getChannelsByMessagingType(String messagingType) throws SQLException {
		return ChannelsPostgresqlHome.getHome().getChannelsByMessagingType(messagingType);
	}

	public ChannelData getChannelById(String channelId) throws SQLException {
		return ChannelsPostgresqlHome.getHome().getChannelById(channelId);
	}
}
