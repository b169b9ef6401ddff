/*
 * Stand-in for the maker's newer framework (DIF): the answer of a grid on a data set. It queries
 * the data set (or the query it is given) with its joins and filters, sorted by its mandatory
 * sorts, then by the request's (sort=<column>&dir=ASC|DESC; a calculated column sorts on its
 * order-by attribute) or else its default sorts, and answers the page start=<n>&limit=<n> (all
 * by default) as {"total": <records>, "records": [{<field or calculated column>: <text>}]}.
 * With export=xls it answers the records as a spreadsheet (Excel 2003 XML): its header lines,
 * a line of the column names and a line per record, the columns' HTML tags left out.
 * Only reads are answered: setHandleRESTActions is kept for the stages' calls.
 */
package pt.bratevex.dif.presentation.views.jsp.objects.ajax;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.util.ajax.JSON;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.model.dataset.ConditionOperator;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterSet;
import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.Query;
import pt.bratevex.dif.model.dataset.Sort;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.model.sql.GenericBeanAttributes;
import pt.bratevex.dif.model.utils.AbstractBeanRelationsAttributes.AbstractRelations;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;

public class JSONResponseDataSetGrid<T> implements IJSONResponse {

	private final IDataSet<T> dataSet;

	private String[] fields;

	private Query<T> query;

	private final Map<AbstractRelations, JoinType> joins = new LinkedHashMap<AbstractRelations, JoinType>();

	private final List<Filter> filters = new ArrayList<Filter>();

	private final Map<String, AbstractCalcField> calculatedFields = new LinkedHashMap<String, AbstractCalcField>();

	private final List<Sort> defaultSorts = new ArrayList<Sort>(), mandatorySorts = new ArrayList<Sort>();

	private boolean distinct;

	private final List<String[]> excelHeaders = new ArrayList<String[]>();

	public JSONResponseDataSetGrid(IDataSet<T> dataSet) {
		this(dataSet, null);
	}

	public JSONResponseDataSetGrid(IDataSet<T> dataSet, String[] fields) {
		this.dataSet = dataSet;
		this.fields = fields;
	}

	/** The context is the one of the request that the answer is written for. */
	public JSONResponseDataSetGrid(IDIFContext context, IDataSet<T> dataSet, String[] fields) {
		this(dataSet, fields);
	}

	public void setFields(String[] fields) {
		this.fields = fields;
	}

	/** The query to run in place of the data set's whole records; the grid's joins and filters are added to it. */
	public void setQuery(Query<T> query) {
		this.query = query;
	}

	public void addJoin(AbstractRelations relation, JoinType joinType) {
		joins.put(relation, joinType);
	}

	public void addFilter(Filter filter) {
		filters.add(filter);
	}

	public FilterSet<T> addFilterSet(ConditionOperator operator) {
		FilterSet<T> filterSet = new FilterSet<T>(operator);
		filters.add(filterSet);
		return filterSet;
	}

	public void addCalculatedField(String id, AbstractCalcField field) {
		calculatedFields.put(id, field);
	}

	public void addDefaultSort(Sort sort) {
		defaultSorts.add(sort);
	}

	public void addMandatorySort(Sort sort) {
		mandatorySorts.add(sort);
	}

	/** Each record once, however many related records the joins match. */
	public void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

	/** As setDistinct; the count is always of the records answered. */
	public void setDistinctEntities(boolean distinct, boolean countDistinct) {
		this.distinct = distinct;
	}

	public void setHandleRESTActions(boolean read, boolean insert, boolean update, boolean delete, Object handler) {
	}

	/** A header line of the spreadsheet: a title and its value. */
	public void addExcelHeader(String title, String value) {
		excelHeaders.add(new String[] { title, value });
	}

	public void addNewExcelHeaderEmptyLine() {
		excelHeaders.add(new String[0]);
	}

	@Override
	public void writeResponse(IDIFContext context, HttpServletResponse response) throws Exception {
		List<Map<String, String>> records = getRecords((String) context.getRequest().getParameter("sort"),
				(String) context.getRequest().getParameter("dir"));
		if ("xls".equals(context.getRequest().getParameter("export"))) {
			writeSpreadsheet(records, response);
			return;
		}
		int start = getNumber(context, "start", 0), limit = getNumber(context, "limit", records.size());
		Map<String, Object> answer = new LinkedHashMap<String, Object>();
		answer.put("total", records.size());
		answer.put("records", records.subList(Math.min(start, records.size()), Math.min(start + limit, records.size())));
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(JSON.toString(answer));
	}

	private static int getNumber(IDIFContext context, String name, int none) {
		String value = (String) context.getRequest().getParameter(name);
		return value == null || !value.matches("\\d+") ? none : Integer.parseInt(value);
	}

	/** The records of the query, each its fields' and calculated columns' texts. */
	private List<Map<String, String>> getRecords(String sort, String dir) throws Exception {
		Query<T> run = query != null ? query : dataSet.query();
		for (Map.Entry<AbstractRelations, JoinType> join : joins.entrySet()) {
			run.addJoin(join.getKey(), join.getValue());
		}
		for (Filter filter : filters) {
			run.addFilter(filter);
		}
		List<Sort> sorts = new ArrayList<Sort>(mandatorySorts);
		if (sort != null && !sort.isEmpty()) {
			sorts.add(new Sort("DESC".equalsIgnoreCase(dir) ? SortMode.DESCENDING : SortMode.ASCENDING, sort));
		} else {
			sorts.addAll(defaultSorts);
		}
		for (Sort each : sorts) {
			AbstractCalcField calculated = calculatedFields.get(each.getAttributeName());
			String attribute = calculated == null ? each.getAttributeName() : calculated.getOrderByField();
			if (attribute != null) {
				run.sortBy(attribute, each.getMode());
			}
		}
		if (distinct) {
			run.setDistinctEntities(true);
		}
		List<Map<String, String>> records = new ArrayList<Map<String, String>>();
		for (T record : run.asList()) {
			Map<String, String> values = new LinkedHashMap<String, String>();
			// without fields, a row of an SQL data set answers all its columns
			for (String field : fields != null ? fields : record instanceof GenericBeanAttributes
					? ((GenericBeanAttributes) record).getAttributeNames() : new String[0]) {
				Object value = AbstractCalcField.getAttribute(record, field);
				values.put(field, value == null ? null : value.toString());
			}
			for (Map.Entry<String, AbstractCalcField> calculated : calculatedFields.entrySet()) {
				values.put(calculated.getKey(), calculated.getValue().getValue(record, calculated.getKey()));
			}
			records.add(values);
		}
		return records;
	}

	private void writeSpreadsheet(List<Map<String, String>> records, HttpServletResponse response) throws Exception {
		response.setContentType("application/vnd.ms-excel;charset=UTF-8");
		response.setHeader("Content-Disposition", "attachment; filename=export.xls");
		PrintWriter out = response.getWriter();
		out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out.println("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\" xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\">");
		out.println("<Worksheet ss:Name=\"Export\"><Table>");
		for (String[] header : excelHeaders) {
			writeRow(out, header);
		}
		List<String> columns = new ArrayList<String>();
		for (String field : fields == null ? new String[0] : fields) {
			columns.add(field);
		}
		columns.addAll(calculatedFields.keySet());
		writeRow(out, columns.toArray(new String[0]));
		for (Map<String, String> record : records) {
			String[] cells = new String[columns.size()];
			for (int i = 0; i < cells.length; i++) {
				String value = record.get(columns.get(i));
				cells[i] = value == null ? "" : value.replaceAll("<[^>]*>", "").trim();
			}
			writeRow(out, cells);
		}
		out.println("</Table></Worksheet></Workbook>");
	}

	private static void writeRow(PrintWriter out, String[] cells) {
		out.print("<Row>");
		for (String cell : cells) {
			out.print("<Cell><Data ss:Type=\"String\">" + (cell == null ? "" : cell.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
					+ "</Data></Cell>");
		}
		out.println("</Row>");
	}
}
