/*
 * Stand-in for the maker's newer framework (DIF): the navigation of the pages, read from the
 * HTTP request of the stage ("originalRequest").
 */
package pt.bratevex.dif.controller;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import pt.bratevex.dif.controller.interfaces.INavigationHistory;
import pt.bratevex.dif.dem.interfaces.IStage;

public class NavigationHistoryImpl implements INavigationHistory {

	@Override
	public String getParametersPassed(IStage stage, String excludedParam) {
		HttpServletRequest request = (HttpServletRequest) stage.getContext().getRequest().getAttribute("originalRequest");
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet()) {
			if (!parameter.getKey().equals("stage") && !parameter.getKey().equals(excludedParam)) {
				for (String value : parameter.getValue()) {
					query.append(query.length() > 0 ? "&" : "").append(URLEncoder.encode(parameter.getKey(), StandardCharsets.UTF_8))
							.append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
				}
			}
		}
		return query.toString();
	}
}
