/*
 * Describes the six columns of the NETQA.INTEGRATIONS table as static AttributeDefinition objects.
 * Each one carries its property name, description, schema, table, column, mandatory flag, maximum
 * size and Java type. createDefinitionsMap, the protected override of
 * AbstractBeanAttributesDefinition, gathers those same static objects into a map keyed by each
 * definition's name.
 */
package pt.bratevex.netqa.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

public class IntegrationsFieldAttributes extends AbstractBeanAttributesDefinition {

	/**
	 * Each setter in the chain returns the definition, so the field holds the fully configured
	 * object. The field is static and not final, so assigning it elsewhere changes what later
	 * calls to createDefinitionsMap put in the map.
	 */
	public static AttributeDefinition description = new AttributeDefinition("description").setDescription("The integration description").setDatabaseSchema("NETQA").setDatabaseTable("INTEGRATIONS").setDatabaseId("DESCRIPTION").setMandatory(true).setMaxSize(4000).setType(String.class);
	
	public static AttributeDefinition id = new AttributeDefinition("id").setDescription("The ID column").setDatabaseSchema("NETQA").setDatabaseTable("INTEGRATIONS").setDatabaseId("ID").setMandatory(true).setMaxSize(255).setType(Long.class);
	
	public static AttributeDefinition url = new AttributeDefinition("url").setDescription("The integration site URL").setDatabaseSchema("NETQA").setDatabaseTable("INTEGRATIONS").setDatabaseId("URL").setMandatory(true).setMaxSize(4000).setType(String.class);
	
	public static AttributeDefinition active = new AttributeDefinition("active").setDescription("If the integration is active").setDatabaseSchema("NETQA").setDatabaseTable("INTEGRATIONS").setDatabaseId("ACTIVE").setMandatory(true).setMaxSize(255).setType(boolean.class);
	
	public static AttributeDefinition orderNumber = new AttributeDefinition("orderNumber").setDescription("Order field").setDatabaseSchema("NETQA").setDatabaseTable("INTEGRATIONS").setDatabaseId("ORDER_NUMBER").setMandatory(true).setMaxSize(255).setType(Long.class);
	
	public static AttributeDefinition title = new AttributeDefinition("title").setDescription("The integration title").setDatabaseSchema("NETQA").setDatabaseTable("INTEGRATIONS").setDatabaseId("TITLE").setMandatory(true).setMaxSize(200).setType(String.class);
	
	/**
	 * Builds a new map on every call. A definition left out of the puts here is not reachable by
	 * name, even though its static field exists.
	 */
	protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap() {
		CaseInsensitiveHashMap<AttributeDefinition>	map	=	new CaseInsensitiveHashMap<AttributeDefinition>();
		
		map.put(description.getName(),description);
		map.put(id.getName(),id);
		map.put(url.getName(),url);
		map.put(active.getName(),active);
		map.put(orderNumber.getName(),orderNumber);
		map.put(title.getName(),title);

		return map;
	}
}
