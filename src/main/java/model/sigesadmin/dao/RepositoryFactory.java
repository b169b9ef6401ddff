package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import util.sql.OrderByClause;

/**
 * The dynamic groups, their definitions and the items of the profiles they are defined on.
 */
public interface RepositoryFactory {

	public void deleteGroupDefinition(GroupDefinitionData groupDefData) throws SQLException;

	public void deleteGroupDefinitions(String groupID) throws SQLException;

	public ArrayList<DynamicGroupData> getAllDynamicGroups() throws SQLException;

	public ArrayList<DynamicGroupData> getAllImmediate(String groupId) throws SQLException;

	/**
	 * A null orderBy leaves the rows unsorted.
	 */
	public ArrayList<GroupDefinitionData> getByGroup(String groupID, OrderByClause orderBy) throws SQLException;

	public DynamicGroupData getDynamicByGroupID(String groupID) throws SQLException;

	/**
	 * The same rows as getByGroup, unsorted, with the group given as a number.
	 */
	public ArrayList<GroupDefinitionData> getGroupDefinition(Short groupId) throws SQLException;

	/**
	 * Looked up by the group, profile, item and set of groupDefData. Null when there is no such
	 * row.
	 */
	public GroupDefinitionData getGroupDefinitionByID(GroupDefinitionData groupDefData) throws SQLException;

	/**
	 * The description is left untranslated.
	 */
	public ItensGroupDefinitionData getItenGroupByID(String profileID, String itemID) throws SQLException;

	/** The item with its description in the language (none when the language is null or empty). */
	public ItensGroupDefinitionData getItenGroupByID(String profileID, String itemID, String language)
			throws SQLException;

	/** The items of the profiles (ids separated by commas). */
	public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(String groupsList, OrderByClause orderBy)
			throws SQLException;

	/**
	 * With a non-empty language, each item's description is set to its translation. A failed
	 * lookup leaves that item's description unchanged.
	 */
	public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(String groupsList, String language,
			OrderByClause orderBy) throws SQLException;

	/**
	 * 0 when the group has no definitions.
	 */
	public int getMaxSetIDForGroup(String groupID) throws SQLException;

	public OrderByClause getNewOrderByClause(int maxProps);

	public int getNumOfDynamicGroups() throws SQLException;

	public int getNumOfGroupDefByGroupID(String groupID) throws SQLException;

	/**
	 * The same comma-separated profile ids as getItensGroupByProfileID.
	 */
	public int getNumOfItensByProfileID(String groupsList) throws SQLException;

	public void insertGroupDefinition(GroupDefinitionData groupDefData) throws SQLException;

	public DynamicGroupData newDynamicGroup(String groupID, String profileID) throws SQLException;

	public void removeDynamicGroup(String groupID) throws SQLException;

	/** Dates as "dd-MM-yyyy"; immediate "S" or "N". */
	public void updateDynamicGroup(String groupID, String profileID, String startDate, String endDate, String immediate,
			String credentialsupdatemessage) throws SQLException;

	/** Changes the definition oldValues into propValues. */
	public void updatesGroupDefinition(GroupDefinitionData propValues, GroupDefinitionData oldValues) throws SQLException;
}
