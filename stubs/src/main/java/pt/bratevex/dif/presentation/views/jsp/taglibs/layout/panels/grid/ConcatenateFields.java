/*
 * Stand-in for the maker's newer framework (DIF): a grid column joining the values of attributes
 * (a comma list) with a separator, leaving out the null ones.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid;

public class ConcatenateFields extends AbstractCalcField {

	private final String[] attributes;

	private final String separator;

	public ConcatenateFields(String attributes, String separator) {
		this.attributes = attributes.split(",");
		this.separator = separator;
	}

	@Override
	public String getOrderByField() {
		return attributes[0];
	}

	@Override
	public String getValue(Object record, String calcFieldID) {
		StringBuilder result = new StringBuilder();
		for (String attribute : attributes) {
			String value = getAttributeAsString(record, attribute.trim());
			if (value != null) {
				result.append(result.length() > 0 ? separator : "").append(value);
			}
		}
		return result.toString();
	}
}
