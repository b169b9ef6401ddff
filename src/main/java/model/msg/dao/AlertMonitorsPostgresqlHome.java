/*
 * Checks and removes the monitoring link between an alert and a group in msg_alert_monitor,
 * through one shared instance.
 */
package model.msg.dao;

import java.sql.SQLException;

import model.msg.AlertsData;

/**
 * The groups that monitor an alert.
 */
public class AlertMonitorsPostgresqlHome extends MsgPostgresqlHome<AlertsData> {

	private static final String Q_MONITOR = "SELECT alert_id AS alertId FROM msg_alert_monitor"
			+ " WHERE alert_id = ? AND group_id = ?";

	private static final String Q_DELETE = "DELETE FROM msg_alert_monitor WHERE alert_id = ? AND group_id = ?";

	private static final AlertMonitorsPostgresqlHome instance = new AlertMonitorsPostgresqlHome();

	public static AlertMonitorsPostgresqlHome getHome() {
		return instance;
	}

	public boolean isMonitoredAlert(String alertId, String groupId) throws SQLException {
		// A row found means monitored; only alertId is read into an AlertsData, because the bean's
		// content is never used. Both ids must be numeric text.
		return first(Q_MONITOR, AlertsData.class, id(alertId), id(groupId)) != null;
	}

	public void deleteMonitorizeAlert(String alertId, String groupId) throws SQLException {
		execute(Q_DELETE, id(alertId), id(groupId));
	}
}
