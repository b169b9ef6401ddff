/*
 * Stand-in for the maker's newer framework (DIF): the options of a combo box as JSON,
 * {"records": {key: label, ...}}.
 */
package pt.bratevex.dif.presentation.views.jsp.objects.ajax;

import java.util.Collections;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.util.ajax.JSON;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;

public class JSONResponseComboBox implements IJSONResponse {

	private Map<String, String> records;

	public void setRecords(Map<String, String> records) {
		this.records = records;
	}

	@Override
	public void writeResponse(IDIFContext context, HttpServletResponse response) throws Exception {
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(JSON.toString(Collections.singletonMap("records", records)));
	}
}
