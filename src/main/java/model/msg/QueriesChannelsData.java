/*
 * Carries one query-to-channel link together with the names of both ends. A joined read in the
 * query-channels home fills it, and the query factory returns it.
 */
package model.msg;

/**
 * A query on a channel, its dates (dd-MM-yyyy) and status.
 */
@SuppressWarnings("serial")
public class QueriesChannelsData extends model.dao.ObjectData {

	private String queryId;
	/**
	 * Neither name is a column of the link itself; the read query inner-joins msg_query and
	 * msg_channel to fill them, so a link whose query or channel row is missing yields no bean at
	 * all.
	 */
	private String queryName;
	private String channelId;
	private String channelName;
	private String startDate;
	private String endDate;
	private String status;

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

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
