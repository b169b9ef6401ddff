/*
 * Defines the eight columns of NETQA.REPORT as static AttributeDefinition objects, one per Report
 * property. This includes reportCategory, stored in the CATEGORY_ID column. createDefinitionsMap
 * collects them into a map keyed by name. Report keeps one shared instance of this class and
 * returns it from getDefinitions.
 */
package pt.bratevex.netqa.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

public class ReportFieldAttributes extends AbstractBeanAttributesDefinition {

	/**
	 * Typed as primitive boolean.class, matching Report's primitive visible field rather than
	 * Boolean.
	 */
	public static AttributeDefinition visible = new AttributeDefinition("visible").setDescription("If the report is active").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("VISIBLE").setMandatory(true).setMaxSize(255).setType(boolean.class);
	
	public static AttributeDefinition description = new AttributeDefinition("description").setDescription("The description").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("DESCRIPTION").setMandatory(true).setMaxSize(4000).setType(String.class);
	
	public static AttributeDefinition documentId = new AttributeDefinition("documentId").setDescription("The document repository id").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("DOCUMENT_ID").setMandatory(true).setMaxSize(255).setType(Long.class);
	
	public static AttributeDefinition restrictAccessToGroups = new AttributeDefinition("restrictAccessToGroups").setDescription("If the report is active").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("RESTRICT_ACCESS_TO_GROUPS").setMandatory(true).setMaxSize(4000).setType(String.class);
	
	public static AttributeDefinition id = new AttributeDefinition("id").setDescription("The ID column").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("ID").setMandatory(true).setMaxSize(255).setType(Long.class);
	
	public static AttributeDefinition jasperReportId = new AttributeDefinition("jasperReportId").setDescription("The ID for the jasper report template").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("JASPER_REPORT_ID").setMandatory(true).setMaxSize(255).setType(Long.class);
	
	/**
	 * The only definition with list-of-values settings: choices come from ReportCategory objects,
	 * with "id" as key and "description" as display text. Both are names that
	 * ReportCategory.Fields defines, so renaming either there means changing it here too. Its type
	 * is ReportCategory itself.
	 */
	public static AttributeDefinition reportCategory = new AttributeDefinition("reportCategory").setDescription("The document category id").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("CATEGORY_ID").setMandatory(true).setMaxSize(255).setLovDataClass(ReportCategory.class).setLovDataClassKey("id").setLovDataClassDescription("description").setType(ReportCategory.class);
	
	public static AttributeDefinition title = new AttributeDefinition("title").setDescription("The title").setDatabaseSchema("NETQA").setDatabaseTable("REPORT").setDatabaseId("TITLE").setMandatory(true).setMaxSize(200).setType(String.class);
	
	/**
	 * Builds a new map of all eight definitions on each call. A repeated name would replace the
	 * earlier entry, but the eight names here all differ.
	 */
	protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap() {
		CaseInsensitiveHashMap<AttributeDefinition>	map	=	new CaseInsensitiveHashMap<AttributeDefinition>();
		
		map.put(visible.getName(),visible);
		map.put(description.getName(),description);
		map.put(documentId.getName(),documentId);
		map.put(restrictAccessToGroups.getName(),restrictAccessToGroups);
		map.put(id.getName(),id);
		map.put(jasperReportId.getName(),jasperReportId);
		map.put(reportCategory.getName(),reportCategory);
		map.put(title.getName(),title);

		return map;
	}
}
