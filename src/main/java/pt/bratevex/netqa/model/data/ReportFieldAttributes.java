/*
 * Builds the column metadata for the REPORT table in the NETQA schema as one static
 * AttributeDefinition per bean attribute. Each definition chains setters that record the column
 * id, whether it is mandatory, its maximum size and its Java type. The static fields are set when
 * the class loads, before any instance exists. createDefinitionsMap later gathers them into a map
 * keyed by attribute name. The base class AbstractBeanAttributesDefinition consumes that map, so a
 * new attribute needs both a static field and a put in that method.
 */
package pt.bratevex.netqa.model.data;

import java.util.Arrays;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

/**
 * Holds no per-instance state: every instance's map points at the same static definitions, so
 * changing one definition affects all instances.
 */
public class ReportFieldAttributes extends AbstractBeanAttributesDefinition
{
  /**
   * Links the report to a ReportCategory row: the setLov settings name ReportCategory as the data
   * class, with "id" as its key and "description" as its display text. The declared type is the
   * related class rather than a number, even though CATEGORY_ID has size 22.
   */
  public static AttributeDefinition reportCategory = new AttributeDefinition("reportCategory")
                                                     .setDescription("The document category id")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("CATEGORY_ID")
                                                     .setMandatory(true)
                                                     .setMaxSize(22)
                                                     .setLovDataClass(ReportCategory.class)
                                                     .setLovDataClassKey("id")
                                                     .setLovDataClassDescription("description")
                                                     .setType(ReportCategory.class);

  /**
   * Optional free text, capped at 4000 characters to match the DESCRIPTION column.
   */
  public static AttributeDefinition description = new AttributeDefinition("description")
                                                     .setDescription("The description")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("DESCRIPTION")
                                                     .setMandatory(false)
                                                     .setMaxSize(4000)
                                                     .setType(String.class);

  /**
   * Optional numeric reference kept in DOCUMENT_ID, typed as Long so an absent value stays null.
   */
  public static AttributeDefinition documentId = new AttributeDefinition("documentId")
                                                     .setDescription("The document repository id")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("DOCUMENT_ID")
                                                     .setMandatory(false)
                                                     .setMaxSize(22)
                                                     .setType(Long.class);

  /**
   * Mandatory numeric key of the REPORT row, at most 10 digits.
   */
  public static AttributeDefinition id = new AttributeDefinition("id")
                                                     .setDescription("The ID column")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("ID")
                                                     .setMandatory(true)
                                                     .setMaxSize(10)
                                                     .setType(Long.class);

  /**
   * Optional Long held in JASPER_REPORT_ID, with the same size limit of 10 as id.
   */
  public static AttributeDefinition jasperReportId = new AttributeDefinition("jasperReportId")
                                                     .setDescription("The ID for the jasper report template")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("JASPER_REPORT_ID")
                                                     .setMandatory(false)
                                                     .setMaxSize(10)
                                                     .setType(Long.class);

  /**
   * Stored as a String of up to 4000 characters in RESTRICT_ACCESS_TO_GROUPS; nothing here fixes
   * the format of that text.
   */
  public static AttributeDefinition restrictAccessToGroups = new AttributeDefinition("restrictAccessToGroups")
                                                     .setDescription("If the report is active")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("RESTRICT_ACCESS_TO_GROUPS")
                                                     .setMandatory(false)
                                                     .setMaxSize(4000)
                                                     .setType(String.class);

  /**
   * Mandatory title, limited to 200 characters.
   */
  public static AttributeDefinition title = new AttributeDefinition("title")
                                                     .setDescription("The title")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("TITLE")
                                                     .setMandatory(true)
                                                     .setMaxSize(200)
                                                     .setType(String.class);

  /**
   * Boolean held as a single character: setTreatAsBoolean with true value "1" and false value "0"
   * maps the Java boolean to the column. The fixed list ("1", "0") gives exactly those two codes
   * as the choices. Not mandatory, although the Java type is the primitive boolean.
   */
  public static AttributeDefinition visible = new AttributeDefinition("visible")
                                                     .setDescription("If the report is active")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("REPORT")
                                                     .setDatabaseId("VISIBLE")
                                                     .setMandatory(false)
                                                     .setMaxSize(1)
                                                     .setTreatAsBoolean(true)
                                                     .setBooleanFalseValue("0")
                                                     .setBooleanTrueValue("1")
                                                     .setLovFixedList(Arrays.asList("1", "0"))
                                                     .setType(boolean.class);

  /**
   * Returns null in every case, so this class names no attribute as the description field.
   */
  public static String getDescriptionField()
  {
    return null;
  }

  @Override
  protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap()
  {
    // The map is case-insensitive, so a lookup with "TITLE" or "title" finds the same definition.
    // Each key comes from getName(), which is the name passed to the AttributeDefinition
    // constructor, so keys cannot drift from the definitions.
    CaseInsensitiveHashMap<AttributeDefinition> map = new CaseInsensitiveHashMap<AttributeDefinition>();
    map.put(reportCategory.getName(), reportCategory);
    map.put(description.getName(), description);
    map.put(documentId.getName(), documentId);
    map.put(id.getName(), id);
    map.put(jasperReportId.getName(), jasperReportId);
    map.put(restrictAccessToGroups.getName(), restrictAccessToGroups);
    map.put(title.getName(), title);
    map.put(visible.getName(), visible);
    return map;
  }
}
