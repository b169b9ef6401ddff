/*
 * Reads alerts from msg_alert by id, either plainly or only when flagged as monitored, through one
 * shared instance.
 */
package model.msg.dao;

import java.sql.SQLException;

import model.msg.AlertsData;

public class AlertsPostgresqlHome extends MsgPostgresqlHome<AlertsData> {

	private static final String Q_ALERT_BY_ID = "SELECT alert_id AS alertId, alert_event AS alertEvent FROM msg_alert"
			+ " WHERE alert_id = ?";

	/**
	 * Builds on the id query, so an alert that exists but whose monitored column is not 'S' yields
	 * null and counts as not monitored.
	 */
	private static final String Q_MONITORED_ALERT = Q_ALERT_BY_ID + " AND monitored = 'S'";

	private static final AlertsPostgresqlHome instance = new AlertsPostgresqlHome();

	public static AlertsPostgresqlHome getHome() {
		return instance;
	}

	public AlertsData getAlertById(String alertId) throws SQLException {
		return first(Q_ALERT_BY_ID, AlertsData.class, id(alertId));
	}

	/** Whether the alert is one that groups monitor. */
	public boolean isMonitoredAlert(String alertId) throws SQLException {
		return first(Q_MONITORED_ALERT, AlertsData.class, id(alertId)) != null;
	}
}
