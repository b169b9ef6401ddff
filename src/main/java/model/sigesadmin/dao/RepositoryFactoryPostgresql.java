/*
 * Implements the repository factory for PostgreSQL by passing each call to one of three homes,
 * each obtained from its static getHome method: group definitions, dynamic groups and items of
 * group definitions. Every method fetches its home afresh and hands its arguments straight
 * through, so the factory keeps no state between calls. Item lookups add one step: when a
 * non-empty language is given, each returned item gets its description text filled in from the
 * message session. The overloads without a language leave descriptions as the home produced them.
 */
package model.sigesadmin.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.ejb.session.MessageSessionLocal;
import model.ejb.session.MessageSessionUtil;
import model.interfaces.MessageTranslationData;

import util.sql.OrderByClause;
import util.sql.PGOrderByClause;

/**
 * Factory for PostgreSQL access
 *
 *
 */
class RepositoryFactoryPostgresql implements RepositoryFactory {

    public void deleteGroupDefinition(GroupDefinitionData groupDefData)
            throws SQLException {
        // The home is fetched on every call rather than kept in a field, so this class holds no
        // state of its own.
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        home.deleteGroupDefinition(groupDefData);
    }

    /**
     * Deletes all records for the specified groupID
     * 
     * @param groupID
     *            The specified groupID to delete
     * @throws SQLException
     */
    public void deleteGroupDefinitions(String groupID) throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        home.deleteGroupDefinitions(groupID);
    }

    public ArrayList<DynamicGroupData> getAllDynamicGroups() throws SQLException {
        DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
        return home.findAll(null);
    }

    public ArrayList<DynamicGroupData> getAllImmediate(String groupId)
            throws SQLException {
        DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
        return home.findAllImmediate(groupId);
    }

    public ArrayList<GroupDefinitionData> getByGroup(String groupID,
            OrderByClause orderBy) throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        return home.findByGroup(groupID, orderBy);
    }

    public DynamicGroupData getDynamicByGroupID(String groupID)
            throws SQLException {
        DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
        return home.findByGroupID(groupID);
    }

    public ArrayList<GroupDefinitionData> getGroupDefinition(Short groupId)
            throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        return home.findGroupDefinition(groupId);
    }

    public GroupDefinitionData getGroupDefinitionByID(GroupDefinitionData groupDefData)
            throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        return home.findGroupDefinitionByID(groupDefData);
    }

    public ItensGroupDefinitionData getItenGroupByID(String profileID,
            String itemID) throws SQLException {
        // Delegates with a null language, which the three-argument overload treats as no
        // translation, so the item keeps whatever description the home loaded.
        return getItenGroupByID(profileID, itemID, null);
    }

    public ItensGroupDefinitionData getItenGroupByID(String profileID,
            String itemID, String language) throws SQLException {
        ItensGroupDefinitionHome home = ItensGroupDefinitionPostgresqlHome.getHome();
        ItensGroupDefinitionData itenGroup = home.findByID(profileID, itemID);
        // Both null and the empty string skip the message lookup; any other value triggers one
        // session lookup for this item.
        if (language != null && !language.equals("")) {
            setItemDescriptionMessage(itenGroup, language);
        }
        return itenGroup;
    }

    public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(
            String groupsList, OrderByClause orderBy) throws SQLException {
        // Same pattern as the single-item overload: a null language means the returned items are
        // not translated.
        return getItensGroupByProfileID(groupsList, null, orderBy);
    }

    public ArrayList<ItensGroupDefinitionData> getItensGroupByProfileID(
            String groupsList, String language, OrderByClause orderBy)
            throws SQLException {
        ItensGroupDefinitionHome home = ItensGroupDefinitionPostgresqlHome.getHome();
        ArrayList<ItensGroupDefinitionData> listItens = home.findByProfileID(
                groupsList, orderBy);
        // The null check covers a home that returns no list, and the size check skips an empty
        // one; with a language set and three items, setItemDescriptionMessage runs three times,
        // each time creating its own session.
        if (language != null && !language.equals("") && listItens != null
                && listItens.size() > 0) {
            ItensGroupDefinitionData itenGroup = null;
            for (int i = 0; i < listItens.size(); i++) {
                itenGroup = listItens.get(i);
                setItemDescriptionMessage(itenGroup, language);
            }
        }
        return listItens;
    }

    public int getMaxSetIDForGroup(String groupID) throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        return home.getMaxSetID(groupID);
    }

    /**
     * Returns the PostgreSQL form of the order-by builder, sized by maxProps, so callers can build
     * a clause for getByGroup or getItensGroupByProfileID without knowing the backend.
     */
    public OrderByClause getNewOrderByClause(int maxProps) {
        return new PGOrderByClause(maxProps);
    }

    public int getNumOfDynamicGroups() throws SQLException {
        DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
        return home.countAll();
    }

    public int getNumOfGroupDefByGroupID(String groupID) throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        return home.countByGroupID(groupID);
    }

    public int getNumOfItensByProfileID(String groupsList) throws SQLException {
        ItensGroupDefinitionHome home = ItensGroupDefinitionPostgresqlHome.getHome();
        return home.countByProfileID(groupsList);
    }

    public void insertGroupDefinition(GroupDefinitionData groupDefData)
            throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        home.createGroupDefinition(groupDefData);
    }

    public DynamicGroupData newDynamicGroup(String groupID, String profileID)
            throws SQLException {
        DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
        return home.createDynamicGroup(groupID, profileID);
    }

    /**
     * Remove DynamicGroup
     * 
     * @param groupID
     * @throws SQLException
     */
    public void removeDynamicGroup(String groupID) throws SQLException {
        DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
        home.deleteDynamicGroup(groupID);
    }

    /**
     * Replaces the item's description in place with the text for lang, looked up by the item's
     * provider ID and description message ID; nothing is returned.
     */
    private void setItemDescriptionMessage(
            ItensGroupDefinitionData itenGroup, String lang) {
        try {
            // A new local session is created on each call, so translating a list of n items
            // creates n sessions.
            MessageSessionLocal mesLoc = MessageSessionUtil.getLocalHome().create();
            // The provider ID and message ID are wrapped as Short and Long to match the lookup's
            // parameter types.
            MessageTranslationData mes = mesLoc.getMessage(new Short(
                    itenGroup.getProviderID()), lang, new Long(
                    itenGroup.getDescriptionMessageID()));
            // A missing translation yields an empty string rather than null, so the item's
            // description becomes empty instead of keeping its earlier text.
            itenGroup.setDescriptionMessage(mes != null ? mes.getMessageText()
                    : "");
        } catch (Exception e) {
            // Any failure, such as session creation or lookup throwing, is printed and swallowed;
            // the item then keeps its previous description and the caller gets its result with no
            // exception.
            e.printStackTrace();
        }
    }

    public void updateDynamicGroup(String groupID, String profileID,
            String startDate, String endDate, String immediate,
            String credentialsupdatemessage) throws SQLException {
        DynamicGroupHome home = DynamicGroupPostgresqlHome.getHome();
        home.updateDynamicGroup(groupID, profileID, startDate, endDate,
                immediate, credentialsupdatemessage);
    }

    public void updatesGroupDefinition(GroupDefinitionData propValues,
            GroupDefinitionData oldValues) throws SQLException {
        GroupDefinitionHome home = GroupDefinitionPostgresqlHome.getHome();
        // The argument order is swapped on purpose: this method receives the new values first, but
        // the home takes the old values first and the new values second.
        home.updateGroupDefinition(oldValues, propValues);
    }

}
