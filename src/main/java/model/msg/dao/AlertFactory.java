package model.msg.dao;

import java.sql.SQLException;
import java.util.Date;

import model.msg.AlertsChannelsData;
import model.msg.AlertsData;

/**
 * The alerts, their channels, subscriptions and monitoring groups.
 */
public interface AlertFactory {

	AlertsData getAlertById(String alertId) throws SQLException;

	/** The alert on the channel; null when it is not there. */
	AlertsChannelsData getAlertChannel(String alertId, String channelId) throws SQLException;

	/**
	 * startDate and endDate must not be null in the PostgreSQL implementation, which calls getTime
	 * on both.
	 */
	void updateAlert(String alertId, String channelId, Date startDate, Date endDate, String status) throws SQLException;

	/** Removes the alert from the channel. */
	void deleteAlert(String alertId, String channelId) throws SQLException;

	/**
	 * Only the subscriptions on that channel go. The alert on the channel stays until deleteAlert.
	 */
	void deleteAllAlertSubscriptions(String alertId, String channelId) throws SQLException;

	/** Whether the alert is one that groups monitor. */
	boolean isMonitoredAlert(String alertId) throws SQLException;

	/** Whether the group monitors the alert. */
	boolean isMonitoredAlert(String alertId, String groupId) throws SQLException;

	void deleteMonitorizeAlert(String alertId, String groupId) throws SQLException;
}
