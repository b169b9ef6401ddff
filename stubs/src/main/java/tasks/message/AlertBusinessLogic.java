/*
 * Stand-in for the maker's older task framework: base of the class that handles an alert's event.
 * The alert engine (AlertEngine) creates it by the alert's class name (msg_alert.alert_event),
 * gives it the event's context and calls init() and run(); it tells it when a user subscribes to
 * the alert or unsubscribes, and the alert administration tells it that the alert lost all its
 * subscriptions on a channel. Each hook does nothing unless the class overrides it.
 */
package tasks.message;

public abstract class AlertBusinessLogic {

	private AlertTaskContext context;

	public AlertTaskContext getContext() {
		return context;
	}

	public void setContext(AlertTaskContext context) {
		this.context = context;
	}

	public boolean init() {
		return true;
	}

	public boolean run() {
		return true;
	}

	public void subscriptionAdded(String alertId, String channelId, String userId) throws Exception {
	}

	public void subscriptionRemoved(String alertId, String channelId, String userId) throws Exception {
	}

	public void allSubscriptionsRemoved(String alertId, String channelId) throws Exception {
	}
}
