package model.msg.dao;

import java.sql.SQLException;

import model.dao.SigesQuery;

/**
 * The triggers of the SIGES database (Oracle) that raise the alerts' events. The trigger of an
 * alert on a table and action is ALERT_<alert>_<action>, in the table's owner; for each row for
 * which the alert's condition holds, it signals (DBMS_ALERT) the event ALERT_<alert>, with the
 * row's columns as its message, one NAME=value line each: the alert engine runs the alert with
 * those values.
 */
public class SigesAlertOracleHome {

	/**
	 * The names are compared as given. The helpers below uppercase them, which matches how Oracle
	 * stores unquoted names.
	 */
	private static final String Q_TRIGGER_EXISTS = "SELECT COUNT(*) FROM ALL_TRIGGERS WHERE OWNER = ? AND TRIGGER_NAME = ?";

	/**
	 * Ordered by COLUMN_ID, so the message lists the columns in the table's order.
	 */
	private static final String Q_COLUMNS = "SELECT COLUMN_NAME FROM ALL_TAB_COLUMNS WHERE OWNER = ? AND TABLE_NAME = ?"
			+ " ORDER BY COLUMN_ID";

	/**
	 * The trigger's DDL (trigger, action, table, body) is run by EXECUTE IMMEDIATE, so that the
	 * driver does not take its :NEW and :OLD for bind variables; inside that literal its quotes
	 * are doubled.
	 */
	private static final String Q_CREATE_TRIGGER = "BEGIN EXECUTE IMMEDIATE 'CREATE OR REPLACE TRIGGER %s AFTER %s ON %s"
			+ " FOR EACH ROW %s'; END;";

	/**
	 * The body when the alert has a condition: an expression that, with the row's values, makes
	 * the text of a query answering 1 for an event; it is written for the two literals it is
	 * nested in, this one and the DDL's (see the conditions the alerts pass).
	 */
	private static final String Q_BODY_CONDITION = "DECLARE V_EVENTO NUMBER; BEGIN EXECUTE IMMEDIATE ''SELECT %s FROM DUAL''"
			+ " INTO V_EVENTO; IF V_EVENTO = 1 THEN %s END IF; END;";

	private static final String Q_BODY = "BEGIN %s END;";

	/**
	 * The quotes are doubled because this text ends up inside the EXECUTE IMMEDIATE literal. For
	 * alert 7 it gives DBMS_ALERT.SIGNAL(''ALERT_7'', message).
	 */
	private static final String Q_SIGNAL = "DBMS_ALERT.SIGNAL(''ALERT_%d'', %s);";

	private static final String Q_DROP_TRIGGER = "DROP TRIGGER %s";

	private static final SigesAlertOracleHome instance = new SigesAlertOracleHome();

	public static SigesAlertOracleHome getHome() {
		return instance;
	}

	/** Whether the alert's trigger on the table (OWNER.TABLE) and action exists. */
	public boolean isTriggerCreated(String alertId, String tableName, String action) throws SQLException {
		return SigesQuery.count(Q_TRIGGER_EXISTS, owner(tableName), triggerName(alertId, action)) > 0;
	}

	/**
	 * Creates (or replaces) the alert's trigger on the table and action (INSERT, UPDATE or
	 * DELETE, whose event carries the deleted row); without a condition every row is an event.
	 */
	public void createAlertTrigger(String alertId, String tableName, String action, String condition) throws SQLException {
		StringBuilder message = new StringBuilder();
		// A deleted row has no :NEW values, so DELETE reads :OLD. Every other action reads :NEW.
		String row = "DELETE".equalsIgnoreCase(action) ? ":OLD." : ":NEW.";
		// The table part comes after the dot and the owner before it, both uppercased: HR.ORDERS
		// gives owner HR and table ORDERS. A name without a dot makes owner() throw
		// StringIndexOutOfBoundsException.
		for (String column : SigesQuery.values(Q_COLUMNS, owner(tableName), tableName.substring(tableName.indexOf('.') + 1).toUpperCase())) {
			// Columns ID and NAME give ''ID='' || :NEW.ID || CHR(10) || ''NAME='' || :NEW.NAME,
			// which becomes one NAME=value line per column.
			message.append(message.length() == 0 ? "" : " || CHR(10) || ").append("''").append(column)
					.append("='' || ").append(row).append(column);
		}
		// A non-numeric id throws NumberFormatException here, before any DDL runs.
		String signal = String.format(Q_SIGNAL, Integer.parseInt(alertId.trim()), message);
		// A null condition puts the signal straight in the body, so every row raises the event.
		String body = condition == null ? String.format(Q_BODY, signal) : String.format(Q_BODY_CONDITION, condition, signal);
		// The trigger name is qualified with the owner, so the trigger lives in the table's
		// schema. For alert 7 with INSERT on HR.ORDERS the trigger is HR.ALERT_7_INSERT.
		SigesQuery.update(null, String.format(Q_CREATE_TRIGGER, owner(tableName) + "." + triggerName(alertId, action),
				action.toUpperCase(), tableName.toUpperCase(), body));
	}

	public void deleteAlertTrigger(String alertId, String tableName, String action) throws SQLException {
		// The name is built the same way as at creation, so the same id, table and action reach
		// the same trigger.
		SigesQuery.update(null, String.format(Q_DROP_TRIGGER, owner(tableName) + "." + triggerName(alertId, action)));
	}

	/** The trigger's name; the alert's id is a number, so that it can be part of a name. */
	private static String triggerName(String alertId, String action) {
		// An id of " 12 " with action "update" gives ALERT_12_UPDATE.
		return "ALERT_" + Integer.parseInt(alertId.trim()) + "_" + action.toUpperCase();
	}

	private static String owner(String tableName) {
		// This is the text before the first dot, uppercased. Without a dot, indexOf gives -1 and
		// substring throws.
		return tableName.substring(0, tableName.indexOf('.')).toUpperCase();
	}
}
