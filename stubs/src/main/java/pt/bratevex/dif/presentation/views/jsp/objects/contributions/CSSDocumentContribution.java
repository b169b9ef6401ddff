/*
 * Stand-in for the maker's newer framework (DIF): a style sheet that a page links, or style rules
 * that a tag adds to its page.
 */
package pt.bratevex.dif.presentation.views.jsp.objects.contributions;

import java.util.ArrayList;
import java.util.List;

public class CSSDocumentContribution {

	private String cssFileName;

	private final List<String> classes = new ArrayList<String>();

	public CSSDocumentContribution addClass(String cssClass) {
		classes.add(cssClass);
		return this;
	}

	public List<String> getClasses() {
		return classes;
	}

	public String getCSSFileName() {
		return cssFileName;
	}

	public void setCSSFileName(String cssFileName) {
		this.cssFileName = cssFileName;
	}
}
