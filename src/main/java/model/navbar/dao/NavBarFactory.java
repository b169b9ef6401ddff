package model.navbar.dao;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The quick links of the navigation bars: each belongs to a service configuration (the specific one
 * of a bar or its service's generic one), with its attributes (URL, TARGET), the messages of its name
 * and description, and its place in the order of each menu (a service configuration) that shows it.
 */
public interface NavBarFactory {

	/**
	 * The configuration with that id. It is null when there is none.
	 */
	ServiceConfigsData getServiceConfig(short serviceConfigId) throws SQLException;

	/** [0] the specific configuration of the service (the config and instance given), [1] its generic one. */
	ArrayList<ServiceConfigsData> findConfigByService(Short providerId, Short applicationId, Short mediaId,
			String serviceId, String instanceId, Short configId) throws SQLException;

	/** A new link of the configuration, numbered after its last one. */
	QuickLinksData newQuickLink(int serviceConfigId, String type, String createdBy, String modifiedBy, String isPublic)
			throws SQLException;

	/**
	 * This replaces the type, modifier and visibility. The creator and both ids stay.
	 */
	void updateQuickLink(Integer serviceConfigId, Integer quickLinkId, String type, String modifiedBy, String isPublic)
			throws SQLException;

	/**
	 * This removes the quick_link row only. Attributes, translation and menu places have their own
	 * delete methods.
	 */
	void deleteQuickLink(Integer serviceConfigId, Integer quickLinkId) throws SQLException;

	/**
	 * Moves the link, with its attributes, translation and places, to another configuration (the
	 * generic one when generic is true); the link under its new id.
	 */
	QuickLinksData realocateQuickLink(Integer serviceConfigId, Integer quickLinkId, Integer toServiceConfigId,
			boolean generic) throws SQLException;

	/**
	 * Adds one attribute row per call. updateAttribute changes an existing one by name.
	 */
	void newAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value) throws SQLException;

	/**
	 * Matches by name. A link without that attribute changes nothing.
	 */
	void updateAttribute(Integer serviceConfigId, Integer quickLinkId, String name, String value) throws SQLException;

	/**
	 * Removes every attribute of the link at once.
	 */
	void deleteAttributes(Integer serviceConfigId, Integer quickLinkId) throws SQLException;

	/**
	 * The link's translation. It is null when the link has none.
	 */
	QuickLinkTranslationsData findTranslationByQuickLink(Integer serviceConfigId, Integer quickLinkId)
			throws SQLException;

	void newTranslation(Integer serviceConfigId, Integer quickLinkId, Short providerId, Long nameMessageId,
			Long descriptionMessageId) throws SQLException;

	void deleteTranslation(Integer serviceConfigId, Integer quickLinkId) throws SQLException;

	/** Puts the link last in the menu's order. */
	void createQuickLinkOrder(Short menuServiceConfigId, short serviceConfigId, short quickLinkId) throws SQLException;

	/** Swaps the link with the one before it (up) or after it in the menu's order; the first stays first. */
	void moveQuickLink(Short menuServiceConfigId, short serviceConfigId, short quickLinkId, boolean up)
			throws SQLException;

	/** Takes the link out of every menu's order. */
	void deleteQuickLinkOrder(short serviceConfigId, short quickLinkId) throws SQLException;
}
