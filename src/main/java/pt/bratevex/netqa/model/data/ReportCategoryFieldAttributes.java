/*
 * Describes the two columns of the NETQA.REPORT_CATEGORY table as static attribute definitions: a
 * mandatory description of max size 200 and a mandatory Long id. createDefinitionsMap collects
 * both by name.
 */
package pt.bratevex.netqa.model.data;

import pt.bratevex.dif.model.utils.AbstractBeanAttributesDefinition;
import pt.bratevex.utils.common.AttributeDefinition;
import pt.bratevex.utils.common.collections.CaseInsensitiveHashMap;

public class ReportCategoryFieldAttributes extends AbstractBeanAttributesDefinition {

    public static AttributeDefinition description = new AttributeDefinition("description")
        .setDescription("The description")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("REPORT_CATEGORY")
        .setDatabaseId("DESCRIPTION")
        .setMandatory(true)
        .setMaxSize(200)
        .setType(String.class);

    public static AttributeDefinition id = new AttributeDefinition("id")
        .setDescription("The ID column")
        .setDatabaseSchema("NETQA")
        .setDatabaseTable("REPORT_CATEGORY")
        .setDatabaseId("ID")
        .setMandatory(true)
        .setMaxSize(10)
        .setType(Long.class);

    /**
     * Names the description attribute as the field that describes a record; the returned string
     * matches the name given to the description definition above.
     */
    public static String getDescriptionField() {
        return "description";
    }

    /**
     * Puts both definitions under their own names, so every instance of the class shares the same
     * static objects.
     */
    protected CaseInsensitiveHashMap<AttributeDefinition> createDefinitionsMap() {
        CaseInsensitiveHashMap<AttributeDefinition> definitionMap = new CaseInsensitiveHashMap<AttributeDefinition>();
        definitionMap.put(description.getName(), description);
        definitionMap.put(id.getName(), id);
        return definitionMap;
    }
} // end ReportCategoryFieldAttributes class definition
