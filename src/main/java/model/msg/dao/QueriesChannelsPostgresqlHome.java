/*
 * Reads one query-to-channel link, with the query's and the channel's names joined in, through one
 * shared instance.
 */
package model.msg.dao;

import java.sql.SQLException;

import model.msg.QueriesChannelsData;

public class QueriesChannelsPostgresqlHome extends MsgPostgresqlHome<QueriesChannelsData> {

	private static final String Q_QUERY_CHANNEL = "SELECT qc.query_id AS queryId, q.query_name AS queryName,"
			+ " qc.channel_id AS channelId, c.name AS channelName, TO_CHAR(qc.start_date, 'DD-MM-YYYY') AS startDate,"
			+ " TO_CHAR(qc.end_date, 'DD-MM-YYYY') AS endDate, qc.status AS status"
			+ " FROM msg_query_channel qc JOIN msg_query q ON q.query_id = qc.query_id"
			+ " JOIN msg_channel c ON c.channel_id = qc.channel_id WHERE qc.query_id = ? AND qc.channel_id = ?";

	private static final QueriesChannelsPostgresqlHome instance = new QueriesChannelsPostgresqlHome();

	public static QueriesChannelsPostgresqlHome getHome() {
		return instance;
	}

	public QueriesChannelsData getQueryChannel(String queryId, String channelId) throws SQLException {
		// Start and end come back as DD-MM-YYYY text without a time; both ids are bound as
		// integers through id, so non-numeric text fails before the query runs.
		return first(Q_QUERY_CHANNEL, QueriesChannelsData.class, id(queryId), id(channelId));
	}
}
