/*
 * Stand-in for the maker's newer framework (DIF): the base of its JSP tags; here only the style
 * provider that the tags share, and the HTTP controller's settings.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs;

import pt.bratevex.dif.controller.http.HTTPControllerConfiguration;

public abstract class AbstractDIFTag {

	private static final WebUIStyleProvider STYLE_PROVIDER = new WebUIStyleProvider();

	public static WebUIStyleProvider getWebUIStyleProvider() {
		return STYLE_PROVIDER;
	}

	public static HTTPControllerConfiguration getHttpControllerConfig() {
		return HTTPControllerConfiguration.getInstance();
	}
}
