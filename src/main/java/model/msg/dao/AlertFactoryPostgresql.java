/*
 * Implements the alert factory by forwarding each call unchanged to the singleton home for the
 * matching table: alerts, alert channels, subscriptions or monitors. It keeps no state of its own,
 * so every result comes straight from the database.
 */
package model.msg.dao;

import java.sql.SQLException;
import java.util.Date;

import model.msg.AlertsChannelsData;
import model.msg.AlertsData;

/**
 * Factory for PostgreSQL access
 */
class AlertFactoryPostgresql implements AlertFactory {

	public AlertsData getAlertById(String alertId) throws SQLException {
		return AlertsPostgresqlHome.getHome().getAlertById(alertId);
	}

	public AlertsChannelsData getAlertChannel(String alertId, String channelId) throws SQLException {
		return AlertChannelsPostgresqlHome.getHome().getAlertChannel(alertId, channelId);
	}

	/**
	 * Only the dates and status of an existing link change; an UPDATE creates no link when the row
	 * is missing.
	 */
	public void updateAlert(String alertId, String channelId, Date startDate, Date endDate, String status) throws SQLException {
		AlertChannelsPostgresqlHome.getHome().updateAlertChannel(alertId, channelId, startDate, endDate, status);
	}

	public void deleteAlert(String alertId, String channelId) throws SQLException {
		AlertChannelsPostgresqlHome.getHome().deleteAlertChannel(alertId, channelId);
	}

	public void deleteAllAlertSubscriptions(String alertId, String channelId) throws SQLException {
		AlertSubscriptionsPostgresqlHome.getHome().deleteAllAlertSubscriptions(alertId, channelId);
	}

	/**
	 * With one argument the answer comes from the monitored flag on the alert row itself; with a
	 * group, it comes from a row in msg_alert_monitor, which these two checks read separately.
	 */
	public boolean isMonitoredAlert(String alertId) throws SQLException {
		return AlertsPostgresqlHome.getHome().isMonitoredAlert(alertId);
	}

	public boolean isMonitoredAlert(String alertId, String groupId) throws SQLException {
		return AlertMonitorsPostgresqlHome.getHome().isMonitoredAlert(alertId, groupId);
	}

	public void deleteMonitorizeAlert(String alertId, String groupId) throws SQLException {
		AlertMonitorsPostgresqlHome.getHome().deleteMonitorizeAlert(alertId, groupId);
	}
}
