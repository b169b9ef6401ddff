/*
 * Stand-in for the maker's newer framework (DIF): the answer of a calendar on a data set, its
 * records (sorted by its default sorts; a calculated column sorts on its order-by attribute) as
 * events {"events": [{"id", "title", "start", "end", "allDay", "location", "notes"}]}, each the
 * text of the column (or calculated column) mapped to it, null when it has none.
 */
package pt.bratevex.dif.presentation.views.jsp.objects.ajax;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.util.ajax.JSON;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;

public class JSONResponseDataSetCalendar<T> implements IJSONResponse {

	private final IDataSet<T> dataSet;

	private final Map<String, AbstractCalcField> calculatedFields = new LinkedHashMap<String, AbstractCalcField>();

	private final List<Sort> defaultSorts = new ArrayList<Sort>();

	/** The event's properties and the columns mapped to them. */
	private final Map<String, String> mapping = new LinkedHashMap<String, String>();

	public JSONResponseDataSetCalendar(IDataSet<T> dataSet) {
		this.dataSet = dataSet;
	}

	public void addCalculatedField(String id, AbstractCalcField field) {
		calculatedFields.put(id, field);
	}

	public void addDefaultSort(Sort sort) {
		defaultSorts.add(sort);
	}

	public void setColumnMappingForEventId(String column) {
		mapping.put("id", column);
	}

	public void setColumnMappingForTitle(String column) {
		mapping.put("title", column);
	}

	public void setColumnMappingForStartDate(String column) {
		mapping.put("start", column);
	}

	public void setColumnMappingForEndDate(String column) {
		mapping.put("end", column);
	}

	public void setColumnMappingForIsAllDay(String column) {
		mapping.put("allDay", column);
	}

	public void setColumnMappingForLocation(String column) {
		mapping.put("location", column);
	}

	public void setColumnMappingForNotes(String column) {
		mapping.put("notes", column);
	}

	@Override
	public void writeResponse(IDIFContext context, HttpServletResponse response) throws Exception {
		Query<T> query = dataSet.query();
		for (Sort sort : defaultSorts) {
			AbstractCalcField calculated = calculatedFields.get(sort.getAttributeName());
			query.sortBy(calculated == null ? sort.getAttributeName() : calculated.getOrderByField(), sort.getMode());
		}
		List<Map<String, String>> events = new ArrayList<Map<String, String>>();
		for (T record : query.asList()) {
			Map<String, String> event = new LinkedHashMap<String, String>();
			for (Map.Entry<String, String> property : mapping.entrySet()) {
				AbstractCalcField calculated = calculatedFields.get(property.getValue());
				Object value = calculated != null ? calculated.getValue(record, property.getValue())
						: AbstractCalcField.getAttribute(record, property.getValue());
				event.put(property.getKey(), value == null ? null : value.toString());
			}
			events.add(event);
		}
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("events", events);
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(JSON.toString(answer));
	}
}
