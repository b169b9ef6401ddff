/*
 * Holds a query's id and name; the full list is read sorted by name through the query factory.
 */
package model.msg;

/**
 * A query that users may send.
 */
@SuppressWarnings("serial")
public class QueriesData extends model.dao.ObjectData {

	private String queryId;
	private String queryName;

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public String getQueryName() {
		return queryName;
	}

	public void setQueryName(String queryName) {
		this.queryName = queryName;
	}
}
