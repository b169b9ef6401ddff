/*
 * Stores dynamic groups in the PostgreSQL table dynamic_group through SigesQuery's PostgreSQL
 * calls. Ids arrive as strings and are converted with PostgresqlStatements.toInteger before
 * binding. Creation inserts only the group and profile and then reads the row back. The dates,
 * immediate flag and message are written later by updateDynamicGroup. Reads all go through the
 * private find helper.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

import util.sql.OrderByClause;

/**
 * Dynamic groups in PostgreSQL (dynamic_group). The dates are written as "dd-MM-yyyy" (as the
 * group form gives them) and read as "yyyy-MM-dd".
 */
public class DynamicGroupPostgresqlHome extends DynamicGroupHome {

	/**
	 * The dates are formatted in SQL, so they reach the data object as strings rather than date
	 * values.
	 */
	private static final String Q_SELECT = "SELECT group_id AS " + FIELD_GROUP_ID + ", profile_id AS " + FIELD_PROFILE_ID
			+ ", TO_CHAR(start_date, 'YYYY-MM-DD') AS " + FIELD_START_DATE + ", TO_CHAR(end_date, 'YYYY-MM-DD') AS "
			+ FIELD_END_DATE + ", immediate AS " + FIELD_IMMEDIATE + ", credentials_update_message AS "
			+ FIELD_CREDENTIALS_UPDATE_MESSAGE + " FROM dynamic_group";

	private static final String Q_FIND_BY_GROUP = Q_SELECT + " WHERE group_id = ?";

	/**
	 * immediate is bound as the given string with no conversion.
	 */
	private static final String Q_FIND_IMMEDIATE = Q_SELECT + " WHERE immediate = ?";

	private static final String Q_COUNT = "SELECT COUNT(*) FROM dynamic_group";

	private static final String Q_INSERT = "INSERT INTO dynamic_group (group_id, profile_id) VALUES (?, ?)";

	private static final String Q_UPDATE = "UPDATE dynamic_group SET profile_id = ?, start_date = TO_DATE(?, 'DD-MM-YYYY'),"
			+ " end_date = TO_DATE(?, 'DD-MM-YYYY'), immediate = ?, credentials_update_message = ? WHERE group_id = ?";

	private static final String Q_DELETE = "DELETE FROM dynamic_group WHERE group_id = ?";

	/**
	 * Created when the class loads, so getHome needs no lock.
	 */
	private static DynamicGroupPostgresqlHome instance = new DynamicGroupPostgresqlHome();

	public static DynamicGroupHome getHome() {
		return instance;
	}

	@Override
	public int countAll() throws SQLException {
		return (int) SigesQuery.countPostgresql(Q_COUNT);
	}

	@Override
	public DynamicGroupData createDynamicGroup(String groupID, String profileID) throws SQLException {
		SigesQuery.updatePostgresql(Q_INSERT, PostgresqlStatements.toInteger(groupID),
				PostgresqlStatements.toInteger(profileID));
		// Reads the new row back, so the caller gets it as the table holds it, or null if no row
		// has that id.
		return findByGroupID(groupID);
	}

	@Override
	public void deleteDynamicGroup(String groupID) throws SQLException {
		SigesQuery.updatePostgresql(Q_DELETE, PostgresqlStatements.toInteger(groupID));
	}

	@Override
	public ArrayList<DynamicGroupData> findAll(OrderByClause orderBy) throws SQLException {
		// With no ordering the plain SELECT runs. Otherwise the clause's apply receives the query
		// and its result is run.
		return find(orderBy == null ? Q_SELECT : orderBy.apply(Q_SELECT));
	}

	@Override
	public ArrayList<DynamicGroupData> findAllImmediate(String immediate) throws SQLException {
		return find(Q_FIND_IMMEDIATE, immediate);
	}

	@Override
	public DynamicGroupData findByGroupID(String groupID) throws SQLException {
		ArrayList<DynamicGroupData> found = find(Q_FIND_BY_GROUP, PostgresqlStatements.toInteger(groupID));
		// Returns the first match, or null when no row has the id.
		return found.isEmpty() ? null : found.get(0);
	}

	@Override
	public void updateDynamicGroup(String groupID, String profileID, String startDate, String endDate, String immediate,
			String credentialsUpdateMessage) throws SQLException {
		// Arguments follow Q_UPDATE: profile, start date, end date, immediate, message, and then
		// the group id for the WHERE clause. The dates must be day-month-year strings for TO_DATE.
		SigesQuery.updatePostgresql(Q_UPDATE, PostgresqlStatements.toInteger(profileID), startDate, endDate, immediate,
				credentialsUpdateMessage, PostgresqlStatements.toInteger(groupID));
	}

	/**
	 * Every read maps its rows to DynamicGroupData through this one call.
	 */
	private ArrayList<DynamicGroupData> find(String query, Object... args) throws SQLException {
		return SigesQuery.listPostgresql(this, DATA_OBJECT_CLASS, query, args);
	}
}
