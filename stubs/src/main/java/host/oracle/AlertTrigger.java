/*
 * Part of the Oracle stand-in: the row triggers that model.msg.dao.SigesAlertOracleHome creates
 * to raise the events of the alerts. Oracle runs their DDL from an anonymous block, BEGIN EXECUTE
 * IMMEDIATE '<CREATE OR REPLACE TRIGGER ...>'; END; which OracleSqlRewriter hands to translate():
 * it becomes an H2 trigger of this class whose remarks keep the PL/SQL body. On each row the
 * class runs that body, of the form the home writes:
 *   [DECLARE V NUMBER; BEGIN EXECUTE IMMEDIATE <text expression> INTO V; IF V = 1 THEN]
 *   DBMS_ALERT.SIGNAL(<name>, <message expression>); ...
 * Its expressions are evaluated with the row's :OLD.<column> and :NEW.<column> values (as text,
 * as the concatenations of the body use them); the dynamic SQL that the first one makes is run,
 * and the signal is raised (host.oracle.plsql.DbmsAlert) only when that answers 1.
 */
package host.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.Trigger;

import host.oracle.plsql.DbmsAlert;

public class AlertTrigger implements Trigger {

	private static final int FLAGS = Pattern.DOTALL | Pattern.CASE_INSENSITIVE;

	private static final Pattern CREATE = Pattern.compile("\\s*CREATE\\s+(?:OR\\s+REPLACE\\s+)?TRIGGER\\s+(\\S+)\\s+"
			+ "(AFTER|BEFORE)\\s+(INSERT|UPDATE|DELETE)\\s+ON\\s+(\\S+)\\s+FOR\\s+EACH\\s+ROW\\s+(.*)", FLAGS);

	private static final Pattern CONDITION = Pattern.compile("EXECUTE\\s+IMMEDIATE\\s+(.+?)\\s+INTO\\s+\\w+\\s*;", FLAGS);

	private static final Pattern SIGNAL = Pattern.compile("DBMS_ALERT\\.SIGNAL\\s*\\((.+)\\)\\s*;", FLAGS);

	private static final Pattern ROW_VALUE = Pattern.compile(":(OLD|NEW)\\.(\\w+)", Pattern.CASE_INSENSITIVE);

	private String schema;

	private String name;

	private final List<String> columns = new ArrayList<String>();

	/**
	 * The H2 statements of a trigger's DDL: this class's trigger (replacing one of the name) with
	 * the body as its remarks; null for another statement.
	 */
	static String translate(String statement) {
		Matcher create = CREATE.matcher(statement);
		if (!create.matches()) {
			return null;
		}
		String trigger = create.group(1);
		return "DROP TRIGGER IF EXISTS " + trigger + "; CREATE TRIGGER " + trigger + " " + create.group(2) + " "
				+ create.group(3) + " ON " + create.group(4) + " FOR EACH ROW CALL '" + AlertTrigger.class.getName()
				+ "'; COMMENT ON TRIGGER " + trigger + " IS '" + create.group(5).replace("'", "''") + "'";
	}

	@Override
	public void init(Connection conn, String schemaName, String triggerName, String tableName, boolean before, int type)
			throws SQLException {
		schema = schemaName;
		name = triggerName;
		try (PreparedStatement stmt = conn.prepareStatement("SELECT COLUMN_NAME FROM INFORMATION_SCHEMA.COLUMNS"
				+ " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION")) {
			stmt.setString(1, schemaName);
			stmt.setString(2, tableName);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					columns.add(rs.getString(1));
				}
			}
		}
	}

	@Override
	public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException {
		String[] body = evaluate(conn, "SELECT REMARKS FROM INFORMATION_SCHEMA.TRIGGERS WHERE TRIGGER_SCHEMA = ?"
				+ " AND TRIGGER_NAME = ?", null, null, schema, name);
		if (body == null || body[0] == null) {
			return;
		}
		// Only the first EXECUTE IMMEDIATE condition and one DBMS_ALERT.SIGNAL call of the body
		// are run, unlike Oracle, which runs every statement of the trigger body.
		Matcher condition = CONDITION.matcher(body[0]);
		if (condition.find()) {
			String dynamicSql = evaluate(conn, "SELECT " + condition.group(1) + " FROM DUAL", oldRow, newRow)[0];
			String[] valid = evaluate(conn, OracleSqlRewriter.rewrite(dynamicSql), null, null);
			if (valid == null || !"1".equals(valid[0])) {
				return;
			}
		}
		Matcher signal = SIGNAL.matcher(body[0]);
		if (signal.find()) {
			String[] nameAndMessage = evaluate(conn, "SELECT " + signal.group(1) + " FROM DUAL", oldRow, newRow);
			DbmsAlert.signal(conn, nameAndMessage[0], nameAndMessage[1]);
		}
	}

	/**
	 * Runs the query with the arguments and then the row values it names bound; its first row as
	 * text (null when it has none).
	 */
	private String[] evaluate(Connection conn, String sql, Object[] oldRow, Object[] newRow, Object... args)
			throws SQLException {
		List<Object> values = new ArrayList<Object>(Arrays.asList(args));
		Matcher value = ROW_VALUE.matcher(sql);
		StringBuffer bound = new StringBuffer();
		while (value.find()) {
			int column = columns.indexOf(value.group(2).toUpperCase());
			if (column < 0) {
				throw new SQLException("No column " + value.group(2) + " for the trigger " + schema + "." + name);
			}
			values.add(("OLD".equalsIgnoreCase(value.group(1)) ? oldRow : newRow)[column]);
			// Row values are bound as text, unlike Oracle, where :OLD and :NEW keep the types of
			// their columns.
			value.appendReplacement(bound, "CAST(? AS VARCHAR2(4000))");
		}
		value.appendTail(bound);
		try (PreparedStatement stmt = conn.prepareStatement(bound.toString())) {
			for (int i = 0; i < values.size(); i++) {
				stmt.setObject(i + 1, values.get(i));
			}
			try (ResultSet rs = stmt.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				String[] row = new String[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < row.length; i++) {
					row[i] = rs.getString(i + 1);
				}
				return row;
			}
		}
	}
}
