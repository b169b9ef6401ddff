/*
 * Defines the column metadata for each UONode property as a static AttributeDefinition built by
 * chained setters, recording description, schema NETQA, table U_O_NODE, database column, mandatory
 * flag, maximum size and Java type. UONode shares one instance through its static FieldAttributes
 * and getDefinitions, and createDefinitionsMap gathers all nine definitions into a map keyed by
 * name, so a field string such as those in UONode.Fields can find its definition.
 */
package pt.bratevex.netqa.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

/**
 * Holds the attribute definitions for the UONode bean
 */
public class UONodeFieldAttributes extends AbstractBeanAttributesDefinition {

	/**
	 * If the UO node is visible
	 */
	public static AttributeDefinition	visible								= new AttributeDefinition("visible").setDescription("If the UO node is visible").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("VISIBLE").setMandatory(true).setMaxSize(255).setType(boolean.class);
	/**
	 * Name allows up to 500 characters, keyword 30 and url 1000, while description and the numeric
	 * and boolean definitions record 255.
	 */
	public static AttributeDefinition	name								= new AttributeDefinition("name").setDescription("The name").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("NAME").setMandatory(true).setMaxSize(500).setType(String.class);
	/**
	 * This is the only definition whose database column differs in form from its property name:
	 * logoDocumentId maps to LOGO_DOCUMENT_ID, so the attribute name and the database id cannot be
	 * used in place of each other here.
	 */
	public static AttributeDefinition	logoDocumentId								= new AttributeDefinition("logoDocumentId").setDescription("The logo image").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("LOGO_DOCUMENT_ID").setMandatory(true).setMaxSize(255).setType(Long.class);
	/**
	 * The description
	 */
	public static AttributeDefinition	description								= new AttributeDefinition("description").setDescription("The description").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("DESCRIPTION").setMandatory(true).setMaxSize(255).setType(String.class);
	public static AttributeDefinition	keyword								= new AttributeDefinition("keyword").setDescription("The keyword").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("KEYWORD").setMandatory(true).setMaxSize(30).setType(String.class);
	/**
	 * The ID column
	 */
	public static AttributeDefinition	id									= new AttributeDefinition("id").setDescription("The ID column").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("ID").setMandatory(true).setMaxSize(255).setType(Long.class);
	/**
	 * The URL
	 */
	public static AttributeDefinition	url								= new AttributeDefinition("url").setDescription("The URL").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("URL").setMandatory(true).setMaxSize(1000).setType(String.class);
	/**
	 * The position (order)
	 */
	public static AttributeDefinition	position								= new AttributeDefinition("position").setDescription("The position (order)").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("POSITION").setMandatory(true).setMaxSize(255).setType(Long.class);
	/**
	 * If the UO node is active
	 */
	public static AttributeDefinition	active								= new AttributeDefinition("active").setDescription("If the UO node is active").setDatabaseSchema("NETQA").setDatabaseTable("U_O_NODE").setDatabaseId("ACTIVE").setMandatory(true).setMaxSize(255).setType(boolean.class);

	/**
	 * Builds a new map on each call, storing each definition under its own name.
	 */
	protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap() {

		// The map type is case-insensitive, so a key such as LOGODOCUMENTID finds the
		// logoDocumentId definition, in line with the equalsIgnoreCase matching UONode uses in its
		// attribute accessors.
		CaseInsensitiveHashMap<AttributeDefinition> attributeDefinitionMap = new CaseInsensitiveHashMap<AttributeDefinition>();

		// build the definitions map
		attributeDefinitionMap.put(visible.getName(), visible);
		attributeDefinitionMap.put(name.getName(), name);
		attributeDefinitionMap.put(logoDocumentId.getName(), logoDocumentId);
		attributeDefinitionMap.put(description.getName(), description);
		attributeDefinitionMap.put(keyword.getName(), keyword);
		attributeDefinitionMap.put(id.getName(), id);
		attributeDefinitionMap.put(url.getName(), url);
		attributeDefinitionMap.put(position.getName(), position);
		attributeDefinitionMap.put(active.getName(), active);
		// A definition added above must also be put here, or lookups by its name will not find it.
		return attributeDefinitionMap;
	}
}
