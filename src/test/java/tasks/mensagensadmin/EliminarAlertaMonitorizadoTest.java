/*
 * Exercises stage 7 of the ALERTAS service, which takes a group off an alert's monitor list. Alert
 * 9103 is flagged monitored and is watched by groups 901 and 902. Alert 9104 is not flagged and is
 * watched by 901 only. Both alerts have channel 3 and one subscription of user 9301. The tests
 * check which monitor, channel and subscription rows survive and whether RecordingAlert was told.
 */
package tasks.mensagensadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.Db;
import testsupport.Host;

class EliminarAlertaMonitorizadoTest {

	private final Host browser = new Host();

	@BeforeEach
	void load() throws Exception {
		// The same alert_id filter fits all four tables, so one loop clears them.
		for (String table : new String[] { "msg_alert", "msg_alert_channel", "msg_alert_subscription", "msg_alert_monitor" }) {
			Db.postgresql("DELETE FROM " + table + " WHERE alert_id IN (9103, 9104)");
		}
		Db.postgresql("INSERT INTO msg_alert (alert_id, alert_event, monitored) VALUES (9103, ?, 'S'), (9104, ?, 'N')",
				RecordingAlert.class.getName(), RecordingAlert.class.getName());
		Db.postgresql("INSERT INTO msg_alert_channel (alert_id, channel_id, status) VALUES (9103, 3, 'true'), (9104, 3, 'true')");
		Db.postgresql("INSERT INTO msg_alert_subscription (alert_id, channel_id, user_id) VALUES (9103, 3, 9301), (9104, 3, 9301)");
		Db.postgresql("INSERT INTO msg_alert_monitor (alert_id, group_id) VALUES (9103, 901), (9103, 902), (9104, 901)");
	}

	@Test
	void aMonitoredAlertLosesTheGroupAndItsSubscriptionChannel() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "ALERTAS", "_ST_", "7", "idAlerta", "9103", "idGrupo", "901");
		assertTrue(answer.contains("stage=\"6\""), answer);
		assertEquals("902", Db.postgresqlValue("SELECT string_agg(group_id::text, ',') FROM msg_alert_monitor WHERE alert_id = 9103"));
		assertEquals("0", Db.postgresqlValue("SELECT COUNT(*) FROM msg_alert_channel WHERE alert_id = 9103"));
		assertEquals("0", Db.postgresqlValue("SELECT COUNT(*) FROM msg_alert_subscription WHERE alert_id = 9103"));
		// REMOVED is static and never cleared, so it keeps entries from every test run in the same
		// JVM. Assertions therefore use contains, with alert ids unique to each test.
		assertTrue(RecordingAlert.REMOVED.contains("9103/3"));
	}

	@Test
	void anAlertNotFlaggedMonitoredKeepsItsSubscriptions() throws Exception {
		browser.get("/DIFTasks", "_SR_", "ALERTAS", "_ST_", "7", "idAlerta", "9104", "idGrupo", "901");
		assertEquals("0", Db.postgresqlValue("SELECT COUNT(*) FROM msg_alert_monitor WHERE alert_id = 9104"));
		assertEquals("1", Db.postgresqlValue("SELECT COUNT(*) FROM msg_alert_subscription WHERE alert_id = 9104"));
		// The monitor row of 9104 is gone, yet the unflagged alert keeps its subscription and
		// fires no callback.
		assertFalse(RecordingAlert.REMOVED.contains("9104/3"));
	}

	@Test
	void aGroupThatDoesNotMonitorTheAlertChangesNothing() throws Exception {
		String answer = browser.get("/DIFTasks", "_SR_", "ALERTAS", "_ST_", "7", "idAlerta", "9104", "idGrupo", "902");
		assertTrue(answer.contains("stage=\"6\""), answer);
		assertEquals("1", Db.postgresqlValue("SELECT COUNT(*) FROM msg_alert_monitor WHERE alert_id = 9104"));
		assertEquals("1", Db.postgresqlValue("SELECT COUNT(*) FROM msg_alert_channel WHERE alert_id = 9104"));
	}
}
