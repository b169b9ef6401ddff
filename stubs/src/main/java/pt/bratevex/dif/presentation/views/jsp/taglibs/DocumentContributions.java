/*
 * Stand-in for the maker's newer framework (DIF): what a tag adds to its page (style classes and
 * HTML of grids and windows), written as HTML.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs;

import pt.bratevex.dif.presentation.views.jsp.objects.contributions.CSSDocumentContribution;

public class DocumentContributions {

	private final StringBuilder css = new StringBuilder(), html = new StringBuilder();

	public void addContribution(CSSDocumentContribution contribution) {
		for (String cssClass : contribution.getClasses()) {
			css.append(cssClass).append('\n');
		}
	}

	public void addContributions(String contributionHTML) {
		html.append(contributionHTML);
	}

	public String getHTML() {
		return (css.length() == 0 ? "" : "<style>\n" + css + "</style>\n") + html;
	}
}
