/*
 * Reads profile items from itens_group_definition. Every lookup goes through find, which passes
 * the SQL, its arguments, this home and DATA_OBJECT_CLASS to SigesQuery.listPostgresql to build
 * the beans. A single shared instance is served by getHome.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.dao.SigesQuery;

import util.sql.OrderByClause;

/**
 * The items of the profiles in PostgreSQL (itens_group_definition). The profile argument of the
 * list and the count may name several profiles, separated by commas.
 */
public class ItensGroupDefinitionPostgresqlHome extends ItensGroupDefinitionHome {

	private static final String Q_SELECT = "SELECT profile_id AS " + FIELD_PROFILE_ID + ", item_id AS " + FIELD_ITEM_ID
			+ ", provider_id AS " + FIELD_PROVIDER_ID + ", description_message_id AS " + FIELD_DESCR_MSG_ID
			+ " FROM itens_group_definition";

	/**
	 * The ids are bound as one text parameter, split on commas and cast to integers, so "3,7"
	 * matches profiles 3 and 7; a part that is not an integer makes PostgreSQL reject the cast and
	 * the query fails.
	 */
	private static final String Q_PROFILES = " WHERE profile_id = ANY (STRING_TO_ARRAY(?, ',')::INTEGER[])";

	private static final String Q_FIND_BY_PROFILES = Q_SELECT + Q_PROFILES;

	private static final String Q_FIND_BY_ID = Q_SELECT + " WHERE profile_id = ? AND item_id = ?";

	private static final String Q_COUNT_BY_PROFILES = "SELECT COUNT(*) FROM itens_group_definition" + Q_PROFILES;

	private static ItensGroupDefinitionPostgresqlHome instance = new ItensGroupDefinitionPostgresqlHome();

	public static ItensGroupDefinitionHome getHome() {
		return instance;
	}

	@Override
	public int countByProfileID(String profileIDs) throws SQLException {
		return (int) SigesQuery.countPostgresql(Q_COUNT_BY_PROFILES, profileIDs);
	}

	@Override
	public ArrayList<ItensGroupDefinitionData> findByProfileID(String profileIDs, OrderByClause orderBy)
			throws SQLException {
		// With no order the query runs as it stands; otherwise its text is passed through
		// orderBy.apply first.
		return find(orderBy == null ? Q_FIND_BY_PROFILES : orderBy.apply(Q_FIND_BY_PROFILES), profileIDs);
	}

	@Override
	public ItensGroupDefinitionData findByID(String profileID, String itemID) throws SQLException {
		// The text ids are turned into integers for the numeric columns: a blank id becomes null,
		// and profile_id = NULL matches no row, so the result is null; a non-numeric id throws
		// NumberFormatException before any query runs.
		ArrayList<ItensGroupDefinitionData> found = find(Q_FIND_BY_ID, PostgresqlStatements.toInteger(profileID),
				PostgresqlStatements.toInteger(itemID));
		// When several rows match, only the first one returned is kept.
		return found.isEmpty() ? null : found.get(0);
	}

	private ArrayList<ItensGroupDefinitionData> find(String query, Object... args) throws SQLException {
		return SigesQuery.listPostgresql(this, DATA_OBJECT_CLASS, query, args);
	}
}
