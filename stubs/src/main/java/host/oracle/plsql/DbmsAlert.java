/*
 * Stand-in for Oracle's package DBMS_ALERT: SIGNAL keeps a signal (its name and message) in the
 * table DBMS_ALERT.SIGNALS within the transaction that raises it, so that the alert engine
 * (tasks.message.AlertEngine) sees it once that transaction commits, as Oracle delivers signals
 * on commit. The triggers call it (host.oracle.AlertTrigger): H2 keeps the name SIGNAL for a
 * function of its own.
 */
package host.oracle.plsql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DbmsAlert {

	private DbmsAlert() {
	}

	public static void signal(Connection conn, String name, String message) throws SQLException {
		// Each signal adds a row, while Oracle keeps only an alert's latest message.
		try (PreparedStatement stmt = conn.prepareStatement(
				"INSERT INTO DBMS_ALERT.SIGNALS (NAME, MESSAGE, SIGNALED) VALUES (?, ?, CURRENT_TIMESTAMP)")) {
			stmt.setString(1, name);
			stmt.setString(2, message);
			stmt.executeUpdate();
		}
	}
}
