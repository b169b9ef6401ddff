/*
 * Removes alert 9102 from channel 9001 through stage 4 of the ALERTAS service. It checks that the
 * link and both subscriptions on that channel go, while channel 9002 and its subscription stay.
 */
package tasks.mensagensadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class RemoverAlertaTest {

	private final Host browser = new Host();

	@Test
	void removesTheAlertAndItsSubscriptionsFromOneChannelAndTellsItsClass() throws Exception {
		Db.postgresql("DELETE FROM msg_alert WHERE alert_id = 9102");
		Db.postgresql("DELETE FROM msg_alert_channel WHERE alert_id = 9102");
		Db.postgresql("DELETE FROM msg_alert_subscription WHERE alert_id = 9102");
		Db.postgresql("INSERT INTO msg_alert (alert_id, alert_event) VALUES (9102, ?)", RecordingAlert.class.getName());
		Db.postgresql("INSERT INTO msg_alert_channel (alert_id, channel_id, status) VALUES (9102, 9001, 'true'), (9102, 9002, 'true')");
		Db.postgresql("INSERT INTO msg_alert_subscription (alert_id, channel_id, user_id)"
				+ " VALUES (9102, 9001, 9301), (9102, 9001, 9302), (9102, 9002, 9301)");

		String answer = browser.get("/DIFTasks", "_SR_", "ALERTAS", "_ST_", "4", "idAlerta", "9102", "idCanal", "9001");
		assertTrue(answer.contains("stage=\"1\""), answer);
		// string_agg over the remaining rows yields the single id 9002 only when every row of
		// channel 9001 was deleted.
		assertEquals("9002", Db.postgresqlValue("SELECT string_agg(channel_id::text, ',') FROM msg_alert_channel WHERE alert_id = 9102"));
		assertEquals("9002", Db.postgresqlValue("SELECT string_agg(channel_id::text, ',') FROM msg_alert_subscription WHERE alert_id = 9102"));
		// The alert's event class is RecordingAlert, so its callback records the alert and channel
		// as "9102/9001".
		assertTrue(RecordingAlert.REMOVED.contains("9102/9001"));
	}
}
