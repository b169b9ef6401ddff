/*
 * Stand-in for the maker's older task framework: what a task sees of its request: the request object, trace, session, user, the XML
 * document it writes its answer into, and the response values the controller puts under
 * <Output>.
 */
package tasks;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

public class TaskContext {

	private final DIFRequest request;

	private final DIFTrace trace;

	private final DIFSession session;

	private final DIFUser user;

	private final Document document;

	private final Map<String, Object> response = new LinkedHashMap<String, Object>();

	public TaskContext(DIFRequest request, DIFTrace trace, DIFSession session, DIFUser user, Document document) {
		this.request = request;
		this.trace = trace;
		this.session = session;
		this.user = user;
		this.document = document;
	}

	public DIFRequest getDIFRequest() {
		return request;
	}

	public DIFTrace getDIFTrace() {
		return trace;
	}

	public DIFSession getDIFSession() {
		return session;
	}

	public DIFUser getDIFUser() {
		return user;
	}

	public Document getXMLDocument() {
		return document;
	}

	public HttpServletRequest getHTTPRequest() {
		return request.getHTTPRequest();
	}

	public void putResponse(String key, Object value) {
		response.put(key, value);
	}

	public Map<String, Object> getResponse() {
		return response;
	}
}
