/*
 * Builds the column metadata for the U_O_NODE table in the NETQA schema, one static
 * AttributeDefinition per UONode attribute. Each definition records the column id, whether it is
 * mandatory, its maximum size and its Java type. The two flags, active and visible, are also
 * stored as "1"/"0" characters. UONode reaches these definitions through its shared
 * FieldAttributes instance. createDefinitionsMap indexes them by name without regard to case, so
 * adding a column needs a static field here and a put in that method.
 */
package pt.bratevex.netqa.model.data;

import java.util.Arrays;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

/**
 * Keeps no instance state: each instance's definitions map points at the same static
 * AttributeDefinition objects.
 */
public class UONodeFieldAttributes extends AbstractBeanAttributesDefinition
{
  /**
   * Mandatory one-character flag: true is written as "1" and false as "0", and the fixed list
   * limits the choices to those two codes. In UONode the matching field is a primitive boolean, so
   * it never holds null.
   */
  public static AttributeDefinition active = new AttributeDefinition("active")
                                                     .setDescription("If the UO node is active")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("ACTIVE")
                                                     .setMandatory(true)
                                                     .setMaxSize(1)
                                                     .setTreatAsBoolean(true)
                                                     .setBooleanFalseValue("0")
                                                     .setBooleanTrueValue("1")
                                                     .setLovFixedList(Arrays.asList("1", "0"))
                                                     .setType(boolean.class);

  /**
   * Optional text of up to 4000 characters, the same limit as REPORT.DESCRIPTION.
   */
  public static AttributeDefinition description = new AttributeDefinition("description")
                                                     .setDescription("The description")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("DESCRIPTION")
                                                     .setMandatory(false)
                                                     .setMaxSize(4000)
                                                     .setType(String.class);

  /**
   * Mandatory key column. Its name "id" is the only entry that UONode.getPKFieldList returns, so
   * the two must stay in step.
   */
  public static AttributeDefinition id = new AttributeDefinition("id")
                                                     .setDescription("The ID column")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("ID")
                                                     .setMandatory(true)
                                                     .setMaxSize(10)
                                                     .setType(Long.class);

  /**
   * Mandatory short text of at most 30 characters.
   */
  public static AttributeDefinition keyword = new AttributeDefinition("keyword")
                                                     .setDescription("The keyword")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("KEYWORD")
                                                     .setMandatory(true)
                                                     .setMaxSize(30)
                                                     .setType(String.class);

  /**
   * Optional Long in LOGO_DOCUMENT_ID with size 22, the same width as REPORT.DOCUMENT_ID.
   */
  public static AttributeDefinition logoDocumentId = new AttributeDefinition("logoDocumentId")
                                                     .setDescription("The logo image")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("LOGO_DOCUMENT_ID")
                                                     .setMandatory(false)
                                                     .setMaxSize(22)
                                                     .setType(Long.class);

  /**
   * Mandatory text of up to 500 characters.
   */
  public static AttributeDefinition name = new AttributeDefinition("name")
                                                     .setDescription("The name")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("NAME")
                                                     .setMandatory(true)
                                                     .setMaxSize(500)
                                                     .setType(String.class);

  /**
   * Optional Long with a maximum size of 3, which fits values up to 999 if the size counts digits.
   */
  public static AttributeDefinition position = new AttributeDefinition("position")
                                                     .setDescription("The position (order)")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("POSITION")
                                                     .setMandatory(false)
                                                     .setMaxSize(3)
                                                     .setType(Long.class);

  /**
   * Mandatory text of up to 1000 characters.
   */
  public static AttributeDefinition url = new AttributeDefinition("url")
                                                     .setDescription("The URL")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("URL")
                                                     .setMandatory(true)
                                                     .setMaxSize(1000)
                                                     .setType(String.class);

  /**
   * Encoded like active, as "1" or "0", and also mandatory.
   */
  public static AttributeDefinition visible = new AttributeDefinition("visible")
                                                     .setDescription("If the UO node is visible")
                                                     .setDatabaseSchema("NETQA")
                                                     .setDatabaseTable("U_O_NODE")
                                                     .setDatabaseId("VISIBLE")
                                                     .setMandatory(true)
                                                     .setMaxSize(1)
                                                     .setTreatAsBoolean(true)
                                                     .setBooleanFalseValue("0")
                                                     .setBooleanTrueValue("1")
                                                     .setLovFixedList(Arrays.asList("1", "0"))
                                                     .setType(boolean.class);

  /**
   * Returns null in every case. UONode.getDescriptionField forwards this value, so UONode also
   * names no description attribute.
   */
  public static String getDescriptionField()
  {
    return null;
  }

  @Override
  protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap()
  {
    // Each definition is keyed by its own getName(), in the case-insensitive map, so a lookup with
    // "LogoDocumentId" finds the logoDocumentId definition. A definition left out of this method
    // cannot be found by name, even though its static field still exists.
    CaseInsensitiveHashMap<AttributeDefinition> map = new CaseInsensitiveHashMap<AttributeDefinition>();
    map.put(active.getName(), active);
    map.put(description.getName(), description);
    map.put(id.getName(), id);
    map.put(keyword.getName(), keyword);
    map.put(logoDocumentId.getName(), logoDocumentId);
    map.put(name.getName(), name);
    map.put(position.getName(), position);
    map.put(url.getName(), url);
    map.put(visible.getName(), visible);
    return map;
  }
}
