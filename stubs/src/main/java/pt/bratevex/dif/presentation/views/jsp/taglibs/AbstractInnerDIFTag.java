/*
 * Stand-in for the maker's newer framework (DIF): the base of its JSP tags inside a stage's view.
 * At the end tag it runs the tag's customDoEndTag, then writes the contributions the tag made
 * (style classes, grids, windows), then cleans up for the next use.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs;

import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import host.PageDispatcher;
import pt.bratevex.dif.dem.interfaces.IStage;

@SuppressWarnings("serial")
public abstract class AbstractInnerDIFTag extends TagSupport {

	private DocumentContributions contributions = new DocumentContributions();

	protected abstract void customDoEndTag() throws JspException;

	protected void cleanUp() {
		contributions = new DocumentContributions();
	}

	@Override
	public int doEndTag() throws JspException {
		try {
			customDoEndTag();
			pageContext.getOut().print(contributions.getHTML());
		} catch (IOException e) {
			throw new JspException(e);
		} finally {
			cleanUp();
		}
		return EVAL_PAGE;
	}

	/** The stage whose view the tag is in. */
	public IStage getStageInstance() {
		return (IStage) pageContext.getRequest().getAttribute("stage");
	}

	public String getMainRequestedStageID() {
		return getStageInstance().getID();
	}

	/** The tag's message (stage messages under the tag's class name) in the language of the request. */
	public String getTagMessage(String key) {
		try {
			return PageDispatcher.getMessages(getClass().getSimpleName(), getStageInstance().getContext().getLanguage()).get(key);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public DocumentContributions getContributions() {
		return contributions;
	}

	public WebUIJavascriptAPI getWebUIJavascriptAPI() {
		return new WebUIJavascriptAPI();
	}
}
