/*
 * Stand-in for the maker's alert engine, the servlet at /AlertEngine:
 *   ?alert=<id>[&<NAME>=<value>...]  runs the alert with those values as its event;
 *   ?alert=<id>&channel=<id>&subscribe=<user> (or &unsubscribe=<user>)  adds (removes) the user's
 *       subscription to the alert on the channel (msg_alert_subscription) and tells the alert's class;
 *   ?events=run  runs the alerts of the events that the triggers raised: the DBMS_ALERT signals
 *       named ALERT_<id>, whose message holds the row's values as NAME=value lines.
 * The start also runs those events every host.alerts.poll seconds (0: never).
 * To run an alert, its class (msg_alert.alert_event) gets the event's values and alert_date (the
 * time of the event, yyyy-MM-dd HH:mm:ss) as its request; init() and run() are called, and the
 * subject and body it outputs go, as a mail of the pool, to the address of each subscriber
 * (msg_user_channel.channel_identifier) on a channel where the alert is active
 * (msg_alert_channel.status 'true'). A transaction that the alert left open on the thread's
 * Hibernate sessions is rolled back. The answer (text) shows the subject, addresses and body of
 * each alert run.
 */
package tasks.message;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import host.HostDatabase;
import model.SigesNetDataUtil;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.dif.utils.mail.MailAction;
import pt.bratevex.dif.utils.mail.MailType;
import pt.bratevex.siges.entities.mail.BulkMailPersistentPool;
import tasks.DIFTrace;
import tasks.output.TaskOutputHandler;

@SuppressWarnings("serial")
public class AlertEngine extends HttpServlet {

	public static final String EVENT_PREFIX = "ALERT_";

	private static final String Q_CLASS = "SELECT alert_event FROM msg_alert WHERE alert_id = ?";

	private static final String Q_ADDRESSES = "SELECT uc.channel_identifier FROM msg_alert_subscription s"
			+ " JOIN msg_alert_channel ac ON ac.alert_id = s.alert_id AND ac.channel_id = s.channel_id AND ac.status = 'true'"
			+ " JOIN msg_user_channel uc ON uc.user_id = s.user_id AND uc.channel_id = s.channel_id"
			+ " WHERE s.alert_id = ? ORDER BY s.user_id, s.channel_id";

	private static final String Q_SUBSCRIBE = "INSERT INTO msg_alert_subscription (alert_id, channel_id, user_id) VALUES (?, ?, ?)";

	private static final String Q_UNSUBSCRIBE = "DELETE FROM msg_alert_subscription WHERE alert_id = ? AND channel_id = ? AND user_id = ?";

	private static final String Q_SIGNALS = "SELECT ID, NAME, MESSAGE, SIGNALED FROM DBMS_ALERT.SIGNALS ORDER BY ID";

	private static final String Q_DELETE_SIGNAL = "DELETE FROM DBMS_ALERT.SIGNALS WHERE ID = ?";

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String alertId = req.getParameter("alert");
		StringBuilder answer = new StringBuilder();
		try {
			if ("run".equals(req.getParameter("events"))) {
				for (String shown : runEvents()) {
					answer.append(shown);
				}
			} else if (alertId == null) {
				resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "alert=<id> or events=run");
				return;
			} else if (req.getParameter("subscribe") != null || req.getParameter("unsubscribe") != null) {
				boolean add = req.getParameter("subscribe") != null;
				String userId = req.getParameter(add ? "subscribe" : "unsubscribe");
				subscription(alertId, req.getParameter("channel"), userId, add);
				answer.append(add ? "Subscribed " : "Unsubscribed ").append(userId);
			} else {
				Map<String, String> values = new HashMap<String, String>();
				for (String name : req.getParameterMap().keySet()) {
					values.put(name, req.getParameter(name));
				}
				values.remove("alert");
				answer.append(run(alertId, values, new Date()));
			}
		} catch (Exception e) {
			resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.toString());
			return;
		}
		resp.setContentType("text/plain;charset=UTF-8");
		resp.getWriter().write(answer.toString());
	}

	/** Runs the events every host.alerts.poll seconds, in the background. */
	public static void start() {
		int seconds = Integer.parseInt(HostDatabase.getSetting("host.alerts.poll").trim());
		if (seconds > 0) {
			Executors.newSingleThreadScheduledExecutor(work -> {
				Thread thread = new Thread(work, "AlertEngine");
				thread.setDaemon(true);
				return thread;
			}).scheduleWithFixedDelay(() -> {
				try {
					runEvents();
				} catch (Exception e) {
					DIFLogger.getLogger().error(e);
				}
			}, seconds, seconds, TimeUnit.SECONDS);
		}
	}

	/** Runs the alert of each event raised, once; what each showed (or its error). */
	public static synchronized List<String> runEvents() throws SQLException {
		List<String> shown = new ArrayList<String>();
		try (Connection conn = SigesNetDataUtil.getSigesConnection();
				PreparedStatement signals = conn.prepareStatement(Q_SIGNALS);
				PreparedStatement delete = conn.prepareStatement(Q_DELETE_SIGNAL);
				ResultSet rs = signals.executeQuery()) {
			while (rs.next()) {
				delete.setLong(1, rs.getLong("ID"));
				delete.executeUpdate();
				String name = rs.getString("NAME");
				if (!name.startsWith(EVENT_PREFIX)) {
					continue;
				}
				Map<String, String> values = new HashMap<String, String>();
				for (String line : String.valueOf(rs.getString("MESSAGE")).split("\n")) {
					int equals = line.indexOf('=');
					// Oracle's empty text is NULL: a column without a value is left out.
					if (equals > 0 && equals < line.length() - 1) {
						values.put(line.substring(0, equals), line.substring(equals + 1));
					}
				}
				Timestamp signaled = rs.getTimestamp("SIGNALED");
				try {
					shown.add(run(name.substring(EVENT_PREFIX.length()), values, signaled));
				} catch (Exception e) {
					DIFLogger.getLogger().error(e);
					shown.add("Alert " + name.substring(EVENT_PREFIX.length()) + ": " + e + "\n");
				}
			}
		}
		return shown;
	}

	/** Runs the alert on the event's values and sends what it outputs; what it showed. */
	public static String run(String alertId, Map<String, String> values, Date when) throws Exception {
		AlertBusinessLogic alert = newAlert(alertId);
		String className = alert.getClass().getName();
		Map<String, String> attributes = new HashMap<String, String>(values);
		attributes.putIfAbsent("alert_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(when));
		alert.setContext(new AlertTaskContext(new AlertRequest(attributes), new DIFTrace(className)));
		try {
			if (!alert.init() || !alert.run()) {
				return "Alert " + alertId + " (" + className + "): nothing to send\n";
			}
		} finally {
			HibernateUtil.endCurrentSessions();
		}
		TaskOutputHandler out = alert.getContext().getOutputHandler();
		String subject = (String) out.getAttribute("subject");
		String body = (String) out.getAttribute("body");
		List<String> addresses = new ArrayList<String>();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_ADDRESSES)) {
			stmt.setInt(1, Integer.parseInt(alertId.trim()));
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					addresses.add(rs.getString(1));
				}
			}
		}
		for (String address : addresses) {
			MailAction mail = new MailAction();
			mail.setAddressTo(address);
			mail.setSubject(subject);
			mail.setBody(body);
			mail.setType(MailType.HTML);
			BulkMailPersistentPool.getPool().addAction(mail);
		}
		return "Alert " + alertId + " (" + className + ")\nSubject: " + subject + "\nTo: " + String.join(", ", addresses)
				+ "\n\n" + body + "\n\n";
	}

	/** Adds or removes a user's subscription to the alert on a channel and tells the alert's class. */
	public static void subscription(String alertId, String channelId, String userId, boolean add) throws Exception {
		try (Connection conn = HostDatabase.getConnection();
				PreparedStatement stmt = conn.prepareStatement(add ? Q_SUBSCRIBE : Q_UNSUBSCRIBE)) {
			stmt.setInt(1, Integer.parseInt(alertId.trim()));
			stmt.setInt(2, Integer.parseInt(channelId.trim()));
			stmt.setLong(3, Long.parseLong(userId.trim()));
			stmt.executeUpdate();
		}
		AlertBusinessLogic alert = newAlert(alertId);
		if (add) {
			alert.subscriptionAdded(alertId, channelId, userId);
		} else {
			alert.subscriptionRemoved(alertId, channelId, userId);
		}
	}

	/** A new instance of the alert's class (msg_alert.alert_event). */
	private static AlertBusinessLogic newAlert(String alertId) throws Exception {
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_CLASS)) {
			stmt.setInt(1, Integer.parseInt(alertId.trim()));
			try (ResultSet rs = stmt.executeQuery()) {
				if (!rs.next()) {
					throw new IllegalArgumentException("No alert " + alertId);
				}
				return (AlertBusinessLogic) Class.forName(rs.getString(1).trim()).getDeclaredConstructor().newInstance();
			}
		}
	}
}
