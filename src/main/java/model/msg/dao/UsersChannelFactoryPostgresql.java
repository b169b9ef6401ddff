/*
 * Implements the users-channel factory by forwarding each call unchanged to the shared
 * users-channel home, which does the id parsing and the SQL.
 */
package model.msg.dao;

import java.sql.SQLException;

import model.msg.UsersData;

/**
 * Factory for PostgreSQL access
 */
class UsersChannelFactoryPostgresql implements UsersChannelFactory {

	public UsersData getUserChannel(String userId, String channelId, String language) throws SQLException {
		return UsersChannelPostgresqlHome.getHome().getUserChannel(userId, channelId, language);
	}

	/**
	 * All four registration columns are set at once, so callers pass the current value of any
	 * field they mean to keep.
	 */
	public void updateChannelRegistry(String userId, String channelId, String channelIdentifier, String pincode,
			String channelStatus, String validated) throws SQLException {
		UsersChannelPostgresqlHome.getHome().updateChannelRegistry(userId, channelId, channelIdentifier, pincode,
				channelStatus, validated);
	}

	public void deleteChannelRegistry(String userId, String channelId) throws SQLException {
		UsersChannelPostgresqlHome.getHome().deleteChannelRegistry(userId, channelId);
	}
}
