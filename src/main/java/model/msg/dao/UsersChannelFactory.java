/*
 * Declares reading, updating and deleting a user's channel registration; its one implementation
 * comes from UsersChannelFactoryHome.
 */
package model.msg.dao;

import java.sql.SQLException;

import model.msg.UsersData;

/**
 * The users' registrations of channels.
 */
public interface UsersChannelFactory {

	/**
	 * The language picks the channel description; user and channel ids are numeric text.
	 */
	UsersData getUserChannel(String userId, String channelId, String language) throws SQLException;

	void updateChannelRegistry(String userId, String channelId, String channelIdentifier, String pincode,
			String channelStatus, String validated) throws SQLException;

	void deleteChannelRegistry(String userId, String channelId) throws SQLException;
}
