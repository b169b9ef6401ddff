/*
 * Stand-in for the maker's newer framework (DIF): helpers of its JSP tags.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs;

public class TagLibUtils {

	private TagLibUtils() {
	}

	/** The link to a stage with the parameters (a query string without "?"). */
	public static String getStageLinkWithParameters(String stageId, String parameters) {
		return "page?stage=" + stageId + (parameters == null || parameters.isEmpty() ? "" : "&" + parameters);
	}
}
