/*
 * Carries an alert's id and event text. The monitor and subscription existence checks also use it
 * as their row type, and they read only alertId.
 */
package model.msg;

/**
 * An alert: the class that handles its event.
 */
@SuppressWarnings("serial")
public class AlertsData extends model.dao.ObjectData {

	private String alertId;
	private String alertEvent;

	public String getAlertId() {
		return alertId;
	}

	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}

	public String getAlertEvent() {
		return alertEvent;
	}

	public void setAlertEvent(String alertEvent) {
		this.alertEvent = alertEvent;
	}
}
