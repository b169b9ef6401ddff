/*
 * Reads, updates and deletes rows of msg_alert_channel keyed by alert and channel id, through one
 * shared instance; the alert factory forwards its channel calls here.
 */
package model.msg.dao;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import model.msg.AlertsChannelsData;

public class AlertChannelsPostgresqlHome extends MsgPostgresqlHome<AlertsChannelsData> {

	/**
	 * Dates come back as DD-MM-YYYY HH24:MI text, so minutes survive but seconds do not; the
	 * aliases must match the bean's property names.
	 */
	private static final String Q_ALERT_CHANNEL = "SELECT alert_id AS alertId, channel_id AS channelId,"
			+ " TO_CHAR(start_date, 'DD-MM-YYYY HH24:MI') AS startDate, TO_CHAR(end_date, 'DD-MM-YYYY HH24:MI') AS endDate,"
			+ " status AS status FROM msg_alert_channel WHERE alert_id = ? AND channel_id = ?";

	private static final String Q_UPDATE = "UPDATE msg_alert_channel SET start_date = ?, end_date = ?, status = ?"
			+ " WHERE alert_id = ? AND channel_id = ?";

	private static final String Q_DELETE = "DELETE FROM msg_alert_channel WHERE alert_id = ? AND channel_id = ?";

	private static final AlertChannelsPostgresqlHome instance = new AlertChannelsPostgresqlHome();

	public static AlertChannelsPostgresqlHome getHome() {
		return instance;
	}

	public AlertsChannelsData getAlertChannel(String alertId, String channelId) throws SQLException {
		return first(Q_ALERT_CHANNEL, AlertsChannelsData.class, id(alertId), id(channelId));
	}

	/**
	 * Start and end must be non-null, since getTime is called on each; both become Timestamps, so
	 * the time of day is kept. Ids must be numeric text, or id throws NumberFormatException before
	 * the statement runs.
	 */
	public void updateAlertChannel(String alertId, String channelId, Date start, Date end, String status) throws SQLException {
		execute(Q_UPDATE, new Timestamp(start.getTime()), new Timestamp(end.getTime()), status, id(alertId), id(channelId));
	}

	public void deleteAlertChannel(String alertId, String channelId) throws SQLException {
		execute(Q_DELETE, id(alertId), id(channelId));
	}
}
