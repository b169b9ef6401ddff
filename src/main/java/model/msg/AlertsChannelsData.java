/*
 * Holds one alert-on-channel link as text fields. The alert-channels home fills it from
 * msg_alert_channel, and the alert factory hands it on to callers.
 */
package model.msg;

/**
 * An alert on a channel: the dates it runs between and its status.
 */
@SuppressWarnings("serial")
public class AlertsChannelsData extends model.dao.ObjectData {

	private String alertId;
	private String channelId;
	/**
	 * Start and end arrive as text in the DD-MM-YYYY HH24:MI form that the read query applies,
	 * while the update path takes Date values instead.
	 */
	private String startDate;
	private String endDate;
	private String status;

	public String getAlertId() {
		return alertId;
	}

	public void setAlertId(String alertId) {
		this.alertId = alertId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
