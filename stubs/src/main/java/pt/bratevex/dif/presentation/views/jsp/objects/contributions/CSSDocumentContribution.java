/*
 * Stand-in for the maker's newer framework (DIF): a style sheet that a page links.
 */
package pt.bratevex.dif.presentation.views.jsp.objects.contributions;

public class CSSDocumentContribution {

	private String cssFileName;

	public String getCSSFileName() {
		return cssFileName;
	}

	public void setCSSFileName(String cssFileName) {
		this.cssFileName = cssFileName;
	}
}
