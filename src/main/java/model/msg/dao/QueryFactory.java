package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.QueriesChannelsData;
import model.msg.QueriesData;

/**
 * The queries users may send, and the channels they run on.
 */
public interface QueryFactory {

	/**
	 * Every query that users may send, ordered by name.
	 */
	ArrayList<QueriesData> getAllQueries() throws SQLException;

	/** The query on the channel; null when it is not there. */
	QueriesChannelsData getQueryChannel(String queryId, String channelId) throws SQLException;
}
