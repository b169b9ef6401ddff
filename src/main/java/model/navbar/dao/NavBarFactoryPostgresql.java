/*
 * Carries out the quick-link operations in PostgreSQL. Each public method binds its arguments, in
 * placeholder order, to one SQL constant. It runs that constant through execute when no row comes
 * back, or through first when one does, and both hand off to SigesQuery. The constants are built
 * from shared fragments, so a change to Q_SERVICE_CONFIGS, OF_LINK or Q_NEXT_ID reaches every
 * statement that appends it. Only realocateQuickLink opens its own connection, so that several
 * statements run as one transaction.
 */
package model.navbar.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import model.SigesNetDataUtil;
import model.dao.DaoHome;
import model.dao.SigesQuery;

/**
 * Factory for PostgreSQL access: the quick-link tables of navbar.sql and the framework's service
 * configurations.
 */
class NavBarFactoryPostgresql extends DaoHome<QuickLinksData> implements NavBarFactory {

	/**
	 * The aliases spell the property names of ServiceConfigsData, the class these rows are read
	 * into; the queries below add their own WHERE to this text.
	 */
	private static final String Q_SERVICE_CONFIGS = "SELECT service_configuration_id AS serviceConfigId,"
			+ " provider_id AS providerId, application_id AS applicationID, media_id AS mediaID, service_id AS serviceID,"
			+ " config_id AS configid, instance_id AS instanceID FROM dif_service_configuration";

	private static final String Q_SERVICE_CONFIG = Q_SERVICE_CONFIGS + " WHERE service_configuration_id = ?";

	private static final String Q_OF_SERVICE = Q_SERVICE_CONFIGS
			+ " WHERE provider_id = ? AND application_id = ? AND media_id = ? AND service_id = ?";

	/**
	 * IS NOT DISTINCT FROM lets a null config or instance argument match a null column, which =
	 * never does; with both null this finds the same row as Q_GENERIC_CONFIG.
	 */
	private static final String Q_SPECIFIC_CONFIG = Q_OF_SERVICE
			+ " AND config_id IS NOT DISTINCT FROM ? AND instance_id IS NOT DISTINCT FROM ?";

	private static final String Q_GENERIC_CONFIG = Q_OF_SERVICE + " AND config_id IS NULL AND instance_id IS NULL";

	/**
	 * The next link number is one past the configuration's highest, or 1 when it has none: with
	 * links 1, 2 and 5 the new one is 6. As a subquery it takes its own configuration parameter,
	 * so the insert and the copy bind that id twice.
	 */
	private static final String Q_NEXT_ID = "(SELECT COALESCE(MAX(quick_link_id), 0) + 1 FROM quick_link"
			+ " WHERE service_configuration_id = ?)";

	/**
	 * These aliases are spelled as QuickLinksData spells its properties, and they give the caller
	 * the new row's key.
	 */
	private static final String Q_RETURNING = " RETURNING quick_link_id AS quikLinkId,"
			+ " service_configuration_id AS serviceConfigId";

	private static final String Q_NEW_QUICK_LINK = "INSERT INTO quick_link (service_configuration_id, quick_link_id,"
			+ " link_type, created_by, modified_by, is_public) VALUES (?, " + Q_NEXT_ID + ", ?, ?, ?, ?)" + Q_RETURNING;

	/**
	 * Parameters are the target configuration twice (for the column and for the numbering), then
	 * the source link's key. When no source link exists, the SELECT yields no row and nothing is
	 * inserted or returned.
	 */
	private static final String Q_COPY_QUICK_LINK = "INSERT INTO quick_link (service_configuration_id, quick_link_id,"
			+ " link_type, created_by, modified_by, is_public) SELECT ?, " + Q_NEXT_ID
			+ ", link_type, created_by, modified_by, is_public FROM quick_link WHERE service_configuration_id = ?"
			+ " AND quick_link_id = ?" + Q_RETURNING;

	private static final String Q_UPDATE_QUICK_LINK = "UPDATE quick_link SET link_type = ?, modified_by = ?, is_public = ?"
			+ " WHERE service_configuration_id = ? AND quick_link_id = ?";

	/**
	 * Appended last, this filter puts the link key after every other parameter of the statements
	 * that use it.
	 */
	private static final String OF_LINK = " WHERE service_configuration_id = ? AND quick_link_id = ?";

	private static final String Q_DELETE_QUICK_LINK = "DELETE FROM quick_link" + OF_LINK;

	private static final String Q_NEW_ATTRIBUTE = "INSERT INTO quick_link_attribute (service_configuration_id,"
			+ " quick_link_id, attribute_name, attribute_value) VALUES (?, ?, ?, ?)";

	/**
	 * The new value is bound first and the attribute name last, after the link key, which fixes
	 * the argument order in updateAttribute.
	 */
	private static final String Q_UPDATE_ATTRIBUTE = "UPDATE quick_link_attribute SET attribute_value = ?" + OF_LINK
			+ " AND attribute_name = ?";

	private static final String Q_DELETE_ATTRIBUTES = "DELETE FROM quick_link_attribute" + OF_LINK;

	private static final String Q_FIND_TRANSLATION = "SELECT provider_id AS providerId, name_message_id AS nameMessageId,"
			+ " description_message_id AS descriptionMessageId FROM quick_link_translation" + OF_LINK;

	private static final String Q_NEW_TRANSLATION = "INSERT INTO quick_link_translation (service_configuration_id,"
			+ " quick_link_id, provider_id, name_message_id, description_message_id) VALUES (?, ?, ?, ?, ?)";

	private static final String Q_DELETE_TRANSLATION = "DELETE FROM quick_link_translation" + OF_LINK;

	/**
	 * The place is one past the menu's highest, or 1 for an empty menu; the menu id is bound
	 * twice, for the column and for the subquery.
	 */
	private static final String Q_NEW_ORDER = "INSERT INTO quick_link_order (menu_service_configuration_id,"
			+ " service_configuration_id, quick_link_id, link_order) VALUES (?, ?, ?, (SELECT COALESCE(MAX(link_order), 0) + 1"
			+ " FROM quick_link_order WHERE menu_service_configuration_id = ?))";

	/**
	 * With no menu in its filter, this removes the link's place from every menu at once.
	 */
	private static final String Q_DELETE_ORDER = "DELETE FROM quick_link_order" + OF_LINK;

	/** Swaps the link's place with its neighbour's (the comparison and direction filled in). */
	private static final String Q_MOVE = "WITH cur AS (SELECT menu_service_configuration_id AS menu, link_order"
			+ " FROM quick_link_order WHERE menu_service_configuration_id = ? AND service_configuration_id = ?"
			+ " AND quick_link_id = ?), nb AS (SELECT o.service_configuration_id AS sc, o.quick_link_id AS ql, o.link_order"
			+ " FROM quick_link_order o JOIN cur ON o.menu_service_configuration_id = cur.menu"
			+ " WHERE o.link_order %s cur.link_order ORDER BY o.link_order %s LIMIT 1)"
			+ " UPDATE quick_link_order o SET link_order = CASE WHEN o.service_configuration_id = nb.sc"
			+ " AND o.quick_link_id = nb.ql THEN cur.link_order ELSE nb.link_order END FROM cur, nb"
			+ " WHERE o.menu_service_configuration_id = cur.menu AND (o.service_configuration_id = nb.sc"
			+ " AND o.quick_link_id = nb.ql OR o.service_configuration_id = ? AND o.quick_link_id = ?)";

	/**
	 * For up, nb is the highest place below the link's, and the update gives each of the two rows
	 * the other's order. With orders 1, 2 and 3, moving the third up exchanges its 3 with the
	 * second's 2; gaps are kept, because only the two values trade. When nothing lies below, nb is
	 * empty, the FROM yields no row and nothing changes.
	 */
	private static final String Q_MOVE_UP = String.format(Q_MOVE, "<", "DESC");

	/**
	 * Down takes the lowest place above the link's, so the last link stays last in the same way.
	 */
	private static final String Q_MOVE_DOWN = String.format(Q_MOVE, ">", "ASC");

	/** The statements that give a link's rows to its new configuration and id. */
	private static final String[] Q_REALOCATE = {
			"UPDATE quick_link_attribute SET service_configuration_id = ?, quick_link_id = ?" + OF_LINK,
			"UPDATE quick_link_translation SET service_configuration_id = ?, quick_link_id = ?" + OF_LINK,
			"UPDATE quick_link_order SET service_configuration_id = ?, quick_link_id = ?" + OF_LINK };

	public ServiceConfigsData getServiceConfig(short serviceConfigId) throws SQLException {
		return first(Q_SERVICE_CONFIG, ServiceConfigsData.class, serviceConfigId);
	}

	public ArrayList<ServiceConfigsData> findConfigByService(Short providerId, Short applicationId, Short mediaId,
			String serviceId, String instanceId, Short configId) throws SQLException {
		ArrayList<ServiceConfigsData> configs = new ArrayList<ServiceConfigsData>();
		// configId is bound before instanceId to follow the query's config_id, instance_id order.
		// Both lookups always run, and a missing row is added as null, so the list always holds
		// two entries.
		configs.add(first(Q_SPECIFIC_CONFIG, ServiceConfigsData.class, providerId, applicationId, mediaId, serviceId,
				configId, instanceId));
		configs.add(first(Q_GENERIC_CONFIG, ServiceConfigsData.class, providerId, applicationId, mediaId, serviceId));
		return configs;
	}

	public QuickLinksData newQuickLink(int serviceConfigId, String type, String createdBy, String modifiedBy,
			String isPublic) throws SQLException {
		// The configuration id is bound twice, for the column and for Q_NEXT_ID; the returned
		// object holds the new key as text.
		return first(Q_NEW_QUICK_LINK, QuickLinksData.class, serviceConfigId, serviceConfigId, type, createdBy,
				modifiedBy, isPublic);
	}

	public void updateQuickLink(Integer serviceConfigId, Integer quickLinkId, String type, String modifiedBy,
			String isPublic) throws SQLException {
		execute(Q_UPDATE_QUICK_LINK, type, modifiedBy, isPublic, serviceConfigId, quickLinkId);
	}

	public void deleteQuickLink(Integer serviceConfigId, Integer quickLinkId) throws SQLException {
		execute(Q_DELETE_QUICK_LINK, serviceConfigId, quickLinkId);
	}

	/** In one transaction: a copy of the link numbered in the new configuration takes its rows, then it goes. */
	public QuickLinksData realocateQuickLink(Integer serviceConfigId, Integer quickLinkId, Integer toServiceConfigId,
			boolean generic) throws SQLException {
		// The method takes a connection of its own, rather than using execute or first, so that
		// the copy, the re-keying and the delete share one transaction.
		Connection conn = SigesNetDataUtil.getPostgresqlConnection();
		PreparedStatement prepStat = null;
		try {
			// With auto-commit off, nothing is kept until the commit below.
			conn.setAutoCommit(false);
			prepStat = SigesQuery.prepare(conn, Q_COPY_QUICK_LINK, toServiceConfigId, toServiceConfigId, serviceConfigId, quickLinkId);
			ResultSet resSet = prepStat.executeQuery();
			// No returned row means the source link does not exist, so the method returns null
			// with nothing committed.
			if (!resSet.next()) {
				return null;
			}
			QuickLinksData moved = curRowData(resSet, QuickLinksData.class);
			// The copy exists before the rows are re-keyed, and the original is deleted only after
			// them. The new id comes back as text and is converted so it binds as an integer.
			for (String query : Q_REALOCATE) {
				SigesQuery.update(conn, query, toServiceConfigId, Integer.valueOf(moved.getQuikLinkId()), serviceConfigId, quickLinkId);
			}
			SigesQuery.update(conn, Q_DELETE_QUICK_LINK, serviceConfigId, quickLinkId);
			conn.commit();
			return moved;
		} finally {
			// Closing without the commit rolls the transaction back.
			SigesQuery.close(prepStat, conn);
		}
	}

	public void newAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value)
			throws SQLException {
		execute(Q_NEW_ATTRIBUTE, serviceConfigId, quickLinkId, name, value);
	}

	public void updateAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value)
			throws SQLException {
		execute(Q_UPDATE_ATTRIBUTE, value, serviceConfigId, quickLinkId, name);
	}

	public void deleteAttributes(Integer serviceConfigId, Integer quickLinkId) throws SQLException {
		// Removes every attribute of the link, not one by name.
		execute(Q_DELETE_ATTRIBUTES, serviceConfigId, quickLinkId);
	}

	public QuickLinkTranslationsData findTranslationByQuickLink(Integer serviceConfigId, Integer quickLinkId)
			throws SQLException {
		// Null when the link has no translation row.
		return first(Q_FIND_TRANSLATION, QuickLinkTranslationsData.class, serviceConfigId, quickLinkId);
	}

	public void newTranslation(Integer serviceConfigId, Integer quickLinkId, Short providerId, Long nameMessageId,
			Long descriptionMessageId) throws SQLException {
		execute(Q_NEW_TRANSLATION, serviceConfigId, quickLinkId, providerId, nameMessageId, descriptionMessageId);
	}

	public void deleteTranslation(Integer serviceConfigId, Integer quickLinkId) throws SQLException {
		execute(Q_DELETE_TRANSLATION, serviceConfigId, quickLinkId);
	}

	public void createQuickLinkOrder(Short menuServiceConfigId, short serviceConfigId, short quickLinkId)
			throws SQLException {
		// The menu id is bound twice, for its column and for the numbering subquery.
		execute(Q_NEW_ORDER, menuServiceConfigId, serviceConfigId, quickLinkId, menuServiceConfigId);
	}

	public void moveQuickLink(Short menuServiceConfigId, short serviceConfigId, short quickLinkId, boolean up)
			throws SQLException {
		// The link key is bound twice: first with the menu for the cur lookup, then for the final
		// filter on the link's own row.
		execute(up ? Q_MOVE_UP : Q_MOVE_DOWN, menuServiceConfigId, serviceConfigId, quickLinkId,
				serviceConfigId, quickLinkId);
	}

	public void deleteQuickLinkOrder(short serviceConfigId, short quickLinkId) throws SQLException {
		execute(Q_DELETE_ORDER, serviceConfigId, quickLinkId);
	}

	private void execute(String query, Object... values) throws SQLException {
		SigesQuery.updatePostgresql(query, values);
	}

	/** The first row of the query (a select or an insert returning its row), or null. */
	private <E> E first(String query, Class<E> dataClass, Object... values) throws SQLException {
		return SigesQuery.rowPostgresql(this, dataClass, query, values);
	}
}
