/*
 * Base for one row of an inner table, rendered as that row's HTML cells.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

public abstract class AbstractFieldsGeneratorInnerTableItem {
	protected abstract String getGeneratedContent();
}
