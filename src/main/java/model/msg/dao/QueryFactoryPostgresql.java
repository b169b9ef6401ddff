/*
 * Implements the query factory by forwarding each call unchanged to the shared home for its table:
 * the query list or the query-channel link.
 */
package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.QueriesChannelsData;
import model.msg.QueriesData;

/**
 * Factory for PostgreSQL access
 */
class QueryFactoryPostgresql implements QueryFactory {

	public ArrayList<QueriesData> getAllQueries() throws SQLException {
		return QueriesPostgresqlHome.getHome().getAllQueries();
	}

	public QueriesChannelsData getQueryChannel(String queryId, String channelId) throws SQLException {
		return QueriesChannelsPostgresqlHome.getHome().getQueryChannel(queryId, channelId);
	}
}
