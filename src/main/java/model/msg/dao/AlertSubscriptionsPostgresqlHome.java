package model.msg.dao;

import java.sql.SQLException;

import model.msg.AlertsData;

/**
 * The users' subscriptions of an alert on a channel.
 */
public class AlertSubscriptionsPostgresqlHome extends MsgPostgresqlHome<AlertsData> {

	private static final String Q_DELETE_BY_ALERT_CHANNEL = "DELETE FROM msg_alert_subscription"
			+ " WHERE alert_id = ? AND channel_id = ?";

	/**
	 * Only existence is asked, so one row is enough.
	 */
	private static final String Q_BY_ALERT = "SELECT alert_id AS alertId FROM msg_alert_subscription"
			+ " WHERE alert_id = ? LIMIT 1";

	private static final AlertSubscriptionsPostgresqlHome instance = new AlertSubscriptionsPostgresqlHome();

	public static AlertSubscriptionsPostgresqlHome getHome() {
		return instance;
	}

	public void deleteAllAlertSubscriptions(String alertId, String channelId) throws SQLException {
		// The alert's subscriptions on other channels stay.
		execute(Q_DELETE_BY_ALERT_CHANNEL, id(alertId), id(channelId));
	}

	/** Whether a user, on any channel, still subscribes to the alert. */
	public boolean existsSubscriptionsByAlert(String alertId) throws SQLException {
		return first(Q_BY_ALERT, AlertsData.class, id(alertId)) != null;
	}
}
