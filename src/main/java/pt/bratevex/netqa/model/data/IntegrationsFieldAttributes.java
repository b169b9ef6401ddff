/*
 * Describes the six columns of the NETQA.INTEGRATIONS table as static attribute definitions. Each
 * is built by one chain of setters that gives its column, whether it is mandatory, its maximum
 * size and its Java type. createDefinitionsMap puts these same static objects into a map under
 * their names, so every instance shares them.
 */
package pt.bratevex.netqa.model.data;

import java.util.Arrays;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

public class IntegrationsFieldAttributes extends AbstractBeanAttributesDefinition {

    /**
     * Stored in a one-character column: true is written as "1" and false as "0", which matches the
     * two-entry fixed value list and the max size of 1.
     */
    public static AttributeDefinition active = new AttributeDefinition("active")
        .setDescription("If the integration is active")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("INTEGRATIONS")
        .setDatabaseId("ACTIVE")
        .setMandatory(true)
        .setMaxSize(1)
        .setTreatAsBoolean(true)
        .setBooleanFalseValue("0")
        .setBooleanTrueValue("1")
        .setLovFixedList(Arrays.asList(new String[] {"1", "0"}))
        .setType(boolean.class);

    public static AttributeDefinition description = new AttributeDefinition("description")
        .setDescription("The integration description")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("INTEGRATIONS")
        .setDatabaseId("DESCRIPTION")
        .setMandatory(false)
        .setMaxSize(4000)
        .setType(String.class);

    public static AttributeDefinition id = new AttributeDefinition("id")
        .setDescription("The ID column")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("INTEGRATIONS")
        .setDatabaseId("ID")
        .setMandatory(true)
        .setMaxSize(10)
        .setType(Long.class);

    /**
     * Optional, so it may be left null; its max size of 4 is smaller than the 10 given to id,
     * though both map to Long.
     */
    public static AttributeDefinition orderNumber = new AttributeDefinition("orderNumber")
        .setDescription("Order field")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("INTEGRATIONS")
        .setDatabaseId("ORDER_NUMBER")
        .setMandatory(false)
        .setMaxSize(4)
        .setType(Long.class);

    public static AttributeDefinition title = new AttributeDefinition("title")
        .setDescription("The integration title")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("INTEGRATIONS")
        .setDatabaseId("TITLE")
        .setMandatory(true)
        .setMaxSize(200)
        .setType(String.class);

    public static AttributeDefinition url = new AttributeDefinition("url")
        .setDescription("The integration site URL")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("INTEGRATIONS")
        .setDatabaseId("URL")
        .setMandatory(true)
        .setMaxSize(4000)
        .setType(String.class);

    /**
     * Returns null, so no attribute of this class is named as the field that describes a record.
     */
    public static String getDescriptionField() {
        return null;
    }

    /**
     * Adds each of the six static definitions under its own name; a field declared above is left
     * out of the map unless it is also put here.
     */
    protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap() {
        CaseInsensitiveHashMap<AttributeDefinition> definitionMap = new CaseInsensitiveHashMap<AttributeDefinition>();
        definitionMap.put(active.getName(), active);
        definitionMap.put(description.getName(), description);
        definitionMap.put(id.getName(), id);
        definitionMap.put(orderNumber.getName(), orderNumber);
        definitionMap.put(title.getName(), title);
        definitionMap.put(url.getName(), url);
        return definitionMap;
    }
} // end IntegrationsFieldAttributes class definition
