/*
 * Defines the two columns of NETQA.REPORT_CATEGORY, description and id, as static
 * AttributeDefinition objects. createDefinitionsMap returns them in a map keyed by their names.
 * ReportCategory keeps one shared instance of this class and returns it from getDefinitions.
 */
package pt.bratevex.netqa.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

public class ReportCategoryFieldAttributes extends AbstractBeanAttributesDefinition {

	public static AttributeDefinition description = new AttributeDefinition("description").setDescription("The description").setDatabaseSchema("NETQA").setDatabaseTable("REPORT_CATEGORY").setDatabaseId("DESCRIPTION").setMandatory(true).setMaxSize(200).setType(String.class);
	
	public static AttributeDefinition id = new AttributeDefinition("id").setDescription("The ID column").setDatabaseSchema("NETQA").setDatabaseTable("REPORT_CATEGORY").setDatabaseId("ID").setMandatory(true).setMaxSize(255).setType(Long.class);
	
	/**
	 * Builds a new map on each call; both names are put, giving two entries.
	 */
	protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap() {
		CaseInsensitiveHashMap<AttributeDefinition>	map	=	new CaseInsensitiveHashMap<AttributeDefinition>();
		
		map.put(description.getName(),description);
		map.put(id.getName(),id);

		return map;
	}
}
