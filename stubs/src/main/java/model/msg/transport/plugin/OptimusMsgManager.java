/*
 * Stand-in for the Optimus SMS service and its client: the service's campaigns and the messages
 * received for them are kept in the tables optimus_campaign and optimus_message (PostgreSQL of the
 * host); the client's settings are host settings (host/host.properties). No network.
 */
package model.msg.transport.plugin;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import host.HostDatabase;
import tasks.message.QueryMessage;

public class OptimusMsgManager {

	private static final String Q_CAMPAIGN_STATUS = "SELECT status FROM optimus_campaign WHERE campaign_id = ?";

	/** The campaign's messages not fetched before, now marked fetched, in the order received. */
	private static final String Q_FETCH_MESSAGES = "WITH m AS (UPDATE optimus_message SET fetched = TRUE"
			+ " WHERE campaign_code = ? AND NOT fetched RETURNING message_id, sender, text)"
			+ " SELECT sender, text FROM m ORDER BY message_id";

	public String getConfigValue(String key) {
		return HostDatabase.getSetting(key);
	}

	/** The campaign's status at the service (1: active); 0 for a campaign it does not know. */
	public int getCampaignStatus(int campaignId) throws SQLException {
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_CAMPAIGN_STATUS)) {
			stmt.setInt(1, campaignId);
			try (ResultSet rs = stmt.executeQuery()) {
				return rs.next() ? rs.getInt(1) : 0;
			}
		}
	}

	public ArrayList<QueryMessage> getMessages(String campaignCode) throws SQLException {
		ArrayList<QueryMessage> messages = new ArrayList<QueryMessage>();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_FETCH_MESSAGES)) {
			stmt.setString(1, campaignCode);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					messages.add(new QueryMessage(rs.getString(1), rs.getString(2)));
				}
			}
		}
		return messages;
	}
}
