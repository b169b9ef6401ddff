/*
 * Stand-in for the maker's newer framework (DIF): the options of a combo box as JSON,
 * {"records": {key: label, ...}}.
 */
package pt.bratevex.dif.presentation.views.jsp.objects.ajax;

import java.util.Collections;
import java.util.Map;

import org.eclipse.jetty.util.ajax.JSON;

import pt.bratevex.dif.presentation.ajax.IJSONResponse;

public class JSONResponseComboBox implements IJSONResponse, JSON.Generator {

	private Map<String, String> records;

	public void setRecords(Map<String, String> records) {
		this.records = records;
	}

	@Override
	public void addJSON(Appendable buffer) {
		new JSON().append(buffer, Collections.singletonMap("records", records));
	}
}
