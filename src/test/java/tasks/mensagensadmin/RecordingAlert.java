package tasks.mensagensadmin;

import java.util.ArrayList;
import java.util.List;

import tasks.message.AlertBusinessLogic;

/** The event class of the tests' alerts: records each "all subscriptions removed" it is told. */
public class RecordingAlert extends AlertBusinessLogic {

	/**
	 * Static, so tests can read what the engine's instances recorded. The list is never cleared,
	 * so tests only check whether it contains an entry.
	 */
	static final List<String> REMOVED = new ArrayList<String>();

	@Override
	public void allSubscriptionsRemoved(String alertId, String channelId) {
		// Locked because the list itself is not thread-safe.
		synchronized (REMOVED) {
			REMOVED.add(alertId + "/" + channelId);
		}
	}
}
