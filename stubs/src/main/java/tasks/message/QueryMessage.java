/*
 * Stand-in for the maker's older task framework: a query that a user sent on a channel (e.g. an
 * SMS), as the message collectors put it on the framework's queue.
 */
package tasks.message;

import java.io.Serializable;

@SuppressWarnings("serial")
public class QueryMessage implements Serializable {

	private final String sender;

	private final String text;

	public QueryMessage(String sender, String text) {
		this.sender = sender;
		this.text = text;
	}

	public String getSender() {
		return sender;
	}

	public String getText() {
		return text;
	}
}
