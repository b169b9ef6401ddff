/*
 * Keeps group definitions in the PostgreSQL table group_definition, where each row is keyed by
 * group, profile, item and set. The values helper turns a data object into bind parameters: the
 * four key ids as integers, plus value and end_value when a row is written. Insert, delete, lookup
 * by key and update all bind through it, so the order of their placeholders must follow its array
 * order.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Stream;

import model.dao.SigesQuery;

import util.sql.OrderByClause;

/**
 * Definitions of the dynamic groups in PostgreSQL (group_definition): for a group, the value (or
 * range up to endValue) of a profile item, in sets.
 */
public class GroupDefinitionPostgresqlHome extends GroupDefinitionHome {

	private static final String Q_SELECT = "SELECT group_id AS " + FIELD_GROUP_ID + ", profile_id AS " + FIELD_PROFILE_ID
			+ ", item_id AS " + FIELD_ITEM_ID + ", set_id AS " + FIELD_SET_ID + ", value AS " + FIELD_VALUE
			+ ", end_value AS " + FIELD_ENDVALUE + " FROM group_definition";

	/**
	 * Names the four key columns in the same order in which values() emits them.
	 */
	private static final String Q_KEY = " WHERE group_id = ? AND profile_id = ? AND item_id = ? AND set_id = ?";

	private static final String Q_FIND_BY_GROUP = Q_SELECT + " WHERE group_id = ?";

	private static final String Q_FIND_BY_ID = Q_SELECT + Q_KEY;

	private static final String Q_COUNT_BY_GROUP = "SELECT COUNT(*) FROM group_definition WHERE group_id = ?";

	/**
	 * COALESCE makes a group with no definitions return 0 rather than null.
	 */
	private static final String Q_MAX_SET = "SELECT COALESCE(MAX(set_id), 0) FROM group_definition WHERE group_id = ?";

	private static final String Q_INSERT = "INSERT INTO group_definition (group_id, profile_id, item_id, set_id, value,"
			+ " end_value) VALUES (?, ?, ?, ?, ?, ?)";

	/**
	 * The SET part takes the new key and values and Q_KEY takes the old key, so ten parameters in
	 * all.
	 */
	private static final String Q_UPDATE = "UPDATE group_definition SET group_id = ?, profile_id = ?, item_id = ?,"
			+ " set_id = ?, value = ?, end_value = ?" + Q_KEY;

	private static final String Q_DELETE = "DELETE FROM group_definition" + Q_KEY;

	private static final String Q_DELETE_BY_GROUP = "DELETE FROM group_definition WHERE group_id = ?";

	/**
	 * Created when the class loads, so getHome needs no lock.
	 */
	private static GroupDefinitionPostgresqlHome instance = new GroupDefinitionPostgresqlHome();

	public static GroupDefinitionHome getHome() {
		return instance;
	}

	@Override
	public int countByGroupID(String groupID) throws SQLException {
		return (int) SigesQuery.countPostgresql(Q_COUNT_BY_GROUP, PostgresqlStatements.toInteger(groupID));
	}

	@Override
	public void createGroupDefinition(GroupDefinitionData groupDefinition) throws SQLException {
		// Binds all six columns in the order of the INSERT column list.
		SigesQuery.updatePostgresql(Q_INSERT, values(groupDefinition, true));
	}

	@Override
	public void deleteGroupDefinition(GroupDefinitionData groupDefinition) throws SQLException {
		// Binds only the four key ids, so value and end_value play no part in what is deleted.
		SigesQuery.updatePostgresql(Q_DELETE, values(groupDefinition, false));
	}

	@Override
	public void deleteGroupDefinitions(String groupID) throws SQLException {
		SigesQuery.updatePostgresql(Q_DELETE_BY_GROUP, PostgresqlStatements.toInteger(groupID));
	}

	@Override
	public ArrayList<GroupDefinitionData> findByGroup(String groupID, OrderByClause orderBy) throws SQLException {
		// With no ordering the plain group query runs; otherwise it is passed through the clause's
		// apply.
		return find(orderBy == null ? Q_FIND_BY_GROUP : orderBy.apply(Q_FIND_BY_GROUP),
				PostgresqlStatements.toInteger(groupID));
	}

	@Override
	public ArrayList<GroupDefinitionData> findGroupDefinition(Short groupID) throws SQLException {
		// Widens the Short to int. A null id binds NULL, and group_id = NULL matches no row in
		// SQL, so the list comes back empty.
		return find(Q_FIND_BY_GROUP, groupID == null ? null : groupID.intValue());
	}

	@Override
	public GroupDefinitionData findGroupDefinitionByID(GroupDefinitionData primaryKey) throws SQLException {
		// Only the key fields of primaryKey are bound; its value and end value are ignored.
		ArrayList<GroupDefinitionData> found = find(Q_FIND_BY_ID, values(primaryKey, false));
		return found.isEmpty() ? null : found.get(0);
	}

	@Override
	public int getMaxSetID(String groupID) throws SQLException {
		// Reuses countPostgresql to read the single number the query returns, here the highest set
		// id rather than a count.
		return (int) SigesQuery.countPostgresql(Q_MAX_SET, PostgresqlStatements.toInteger(groupID));
	}

	@Override
	public void updateGroupDefinition(GroupDefinitionData oldGroupDefinition, GroupDefinitionData newGroupDefinition)
			throws SQLException {
		// Joins the new row's six values to the old row's four key ids. For example, moving a
		// definition from set 1 to set 2 binds 2 in SET and 1 in WHERE.
		SigesQuery.updatePostgresql(Q_UPDATE, Stream.concat(Arrays.stream(values(newGroupDefinition, true)),
				Arrays.stream(values(oldGroupDefinition, false))).toArray());
	}

	/** The key (group, profile, item, set) and, when asked, the values of a definition. */
	private static Object[] values(GroupDefinitionData data, boolean withValues) {
		// Each key id is converted from the data object's string before binding.
		Object[] key = { PostgresqlStatements.toInteger(data.getGroupID()),
				PostgresqlStatements.toInteger(data.getProfileID()), PostgresqlStatements.toInteger(data.getItemID()),
				PostgresqlStatements.toInteger(data.getSetID()) };
		// The first four entries are the key in both forms, so Q_INSERT and the SET part of
		// Q_UPDATE see the same order as Q_KEY.
		return withValues ? new Object[] { key[0], key[1], key[2], key[3], data.getValue(), data.getEndValue() } : key;
	}

	private ArrayList<GroupDefinitionData> find(String query, Object... args) throws SQLException {
		// Every read maps its rows to GroupDefinitionData through this one call.
		return SigesQuery.listPostgresql(this, DATA_OBJECT_CLASS, query, args);
	}
}
