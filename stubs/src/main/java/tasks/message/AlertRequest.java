/*
 * Stand-in for the maker's older task framework: the values of an alert's event as request
 * attributes, as text (the columns of the row that raised it, or the parameters of the URL that
 * ran it, and alert_date).
 */
package tasks.message;

import java.util.HashMap;
import java.util.Map;

import tasks.BaseDIFRequest;

public class AlertRequest extends BaseDIFRequest {

	public AlertRequest(Map<String, String> attributes) {
		parameters = new HashMap<String, String>(attributes);
	}
}
