/*
 * Lists every row of msg_query sorted by name, through one shared instance; the call takes no
 * arguments, so it binds no values.
 */
package model.msg.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.QueriesData;

public class QueriesPostgresqlHome extends MsgPostgresqlHome<QueriesData> {

	private static final String Q_ALL_QUERIES = "SELECT query_id AS queryId, query_name AS queryName FROM msg_query"
			+ " ORDER BY query_name";

	private static final QueriesPostgresqlHome instance = new QueriesPostgresqlHome();

	public static QueriesPostgresqlHome getHome() {
		return instance;
	}

	public ArrayList<QueriesData> getAllQueries() throws SQLException {
		return list(Q_ALL_QUERIES, QueriesData.class);
	}
}
