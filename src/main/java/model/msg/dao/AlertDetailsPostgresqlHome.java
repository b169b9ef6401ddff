package model.msg.dao;

import java.sql.SQLException;

import model.msg.AlertDetailsData;

/**
 * The details of an alert, a value by key.
 */
public class AlertDetailsPostgresqlHome extends MsgPostgresqlHome<AlertDetailsData> {

	/**
	 * The value alias fills AlertDetailsData.setValue.
	 */
	private static final String Q_DETAIL = "SELECT detail_value AS value FROM msg_alert_detail"
			+ " WHERE alert_id = ? AND detail_key = ?";

	private static final AlertDetailsPostgresqlHome instance = new AlertDetailsPostgresqlHome();

	public static AlertDetailsPostgresqlHome getHome() {
		return instance;
	}

	/** The detail of the key; null when the alert has none. */
	public AlertDetailsData getAlertDetail(String alertId, String key) throws SQLException {
		// The key is bound as given, unlike the alert id.
		return first(Q_DETAIL, AlertDetailsData.class, id(alertId), key);
	}
}
