/*
 * Runs OptimusMsgCollector through the MessageCollector endpoint, then drains the SMSQueries queue
 * of the in-VM ActiveMQ broker. Three campaigns are set up so that only the one active in both
 * msg_campaign and optimus_campaign has its messages forwarded.
 */
package tasks.mensagensadmin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.Test;

import tasks.message.QueryMessage;
import testsupport.Db;
import testsupport.Host;

class OptimusMsgCollectorTest {

	private final Host browser = new Host();

	@Test
	void theMessagesOfActiveCampaignsArriveOnTheQueue() throws Exception {
		Db.postgresql("DELETE FROM msg_campaign WHERE campaign_id BETWEEN 9401 AND 9403");
		Db.postgresql("DELETE FROM optimus_campaign WHERE campaign_id BETWEEN 9401 AND 9403");
		// In LIKE the underscore matches exactly one character, so 'T940_' covers the codes T9401
		// to T9403.
		Db.postgresql("DELETE FROM optimus_message WHERE campaign_code LIKE 'T940_'");
		// 9401 is active on both sides, 9402 is inactive here, 9403 at the service.
		Db.postgresql("INSERT INTO msg_campaign (campaign_id, campaign_code, internal_status)"
				+ " VALUES (9401, 'T9401', 'true'), (9402, 'T9402', 'false'), (9403, 'T9403', 'true')");
		Db.postgresql("INSERT INTO optimus_campaign (campaign_id, campaign_code, status) VALUES (9401, 'T9401', 1), (9402, 'T9402', 1), (9403, 'T9403', 0)");
		Db.postgresql("INSERT INTO optimus_message (campaign_code, sender, text) VALUES ('T9401', '910000001', 'test NOTAS 1'),"
				+ " ('T9401', '910000002', 'test NOTAS 2'), ('T9402', '910000003', 'test off here'), ('T9403', '910000004', 'test off there')");

		String answer = browser.get("/MessageCollector", "collector", OptimusMsgCollector.class.getName());
		assertTrue(answer.contains("finished=\"true\"") && answer.contains("state=\"4\"") && !answer.contains("<Error"), answer);

		List<String> received = new ArrayList<String>();
		// With create=false the vm transport joins the broker already running in this JVM instead
		// of starting an empty one.
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://siges?create=false");
		// ActiveMQ deserializes ObjectMessage payloads only from trusted packages, and
		// QueryMessage lives in tasks.message.
		factory.setTrustedPackages(Collections.singletonList("tasks.message"));
		Connection connection = factory.createConnection();
		try {
			connection.start();
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageConsumer consumer = session.createConsumer(session.createQueue("SMSQueries"));
			// The first receive waits 2000 ms for the queue to fill. After that, the loop ends
			// once 500 ms pass with no message, because receive then returns null.
			for (Message message = consumer.receive(2000); message != null; message = consumer.receive(500)) {
				QueryMessage query = (QueryMessage) ((ObjectMessage) message).getObject();
				// Only texts starting with "test " are kept, so other messages on the shared queue
				// do not disturb the comparison.
				if (query.getText().startsWith("test ")) {
					received.add(query.getSender() + " " + query.getText());
				}
			}
		} finally {
			connection.close();
		}
		// The list comparison also requires the two messages of T9401 in the order they were
		// inserted.
		assertEquals(List.of("910000001 test NOTAS 1", "910000002 test NOTAS 2"), received);
	}
}
