/*
 * Declares the channel lookups; callers get its one implementation from ChannelFactoryHome.
 */
package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.ChannelData;

/**
 * The messaging channels.
 */
public interface ChannelFactory {

	ArrayList<ChannelData> getChannelsByMessagingType(String messagingType) throws SQLException;

	ChannelData getChannelById(String channelId) throws SQLException;
}
