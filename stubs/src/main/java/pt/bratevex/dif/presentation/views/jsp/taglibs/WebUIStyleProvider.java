/*
 * Stand-in for the maker's newer framework (DIF): the style sheets of the application that the
 * page frame links (file names, in the order they were added).
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pt.bratevex.dif.presentation.views.jsp.objects.contributions.CSSDocumentContribution;

public class WebUIStyleProvider {

	private final List<String> applicationCSS = new CopyOnWriteArrayList<String>();

	public void addApplicationSpecificCSS(CSSDocumentContribution contribution) {
		if (!applicationCSS.contains(contribution.getCSSFileName())) {
			applicationCSS.add(contribution.getCSSFileName());
		}
	}

	public List<String> getApplicationSpecificCSS() {
		return applicationCSS;
	}
}
