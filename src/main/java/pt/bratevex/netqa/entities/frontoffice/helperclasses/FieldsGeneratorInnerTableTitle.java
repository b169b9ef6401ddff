/*
 * Section heading row inside an inner table. Its single cell spans the owning table's column
 * count, which is read when the content is generated.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

public class FieldsGeneratorInnerTableTitle extends
		AbstractFieldsGeneratorInnerTableItem {

	private FieldsGeneratorInnerTable	table;
	private String						title;

	

	public FieldsGeneratorInnerTableTitle(FieldsGeneratorInnerTable table,
			String title) {
		this.title = title;
		this.table = table;
	}



	@Override
	protected String getGeneratedContent() {

		return "<td colspan=\""
		        + table.getNumberOfColumns()
		        + "\"><h4 class=\"font120 leftPad0 paddingtop10\">" + title
		        + "</h4></td>";
	}



	public String getTitle() {
		return title;
	}

}
