/*
 * Stand-in for the maker's newer framework (DIF): the page's script API, here its implementation
 * too: the HTML of a grid of a list (its rows) and of a modal window (hidden until its opening
 * function runs) holding the grids it names.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs;

import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.GridColumn;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.Option;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.panels.GridPanelDefinition;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.definitions.panels.GridDefinition;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.definitions.panels.WindowDefinition;

public class WebUIJavascriptAPI {

	public WebUIJavascriptAPI getAPIImpl() {
		return this;
	}

	/** A table (id <grid>_grid, hidden unless rendered at once) of the list's options, a column each: the option's key or value as HTML. */
	public String getGrid(GridPanelDefinition<GridDefinition> panel) {
		GridDefinition grid = panel.getDefinition();
		StringBuilder html = new StringBuilder("<table id=\"" + grid.getId() + "_grid\"" + (grid.isAutoRenderGrid() ? "" : " style=\"display:none\"") + ">\n");
		for (Option<String> option : grid.getDataList()) {
			html.append("<tr>");
			for (GridColumn column : grid.getColumns()) {
				html.append("<td align=\"" + column.getAlign() + "\" width=\"" + column.getWidth() + "\">")
						.append("key".equals(column.getAttribute()) ? option.getKey() : option.getValue()).append("</td>");
			}
			html.append("</tr>\n");
		}
		return html.append("</table>\n").toString();
	}

	/** A hidden modal window holding the named items, its function to open it, and its buttons (name:label) that close it. */
	public String getWindow(AbstractInnerDIFTag tag, WindowDefinition window) {
		String id = window.getWindowCreatorJSFunctionName() + "Window";
		StringBuilder html = new StringBuilder("<div id=\"" + id + "\" class=\"" + window.getBodyCssClass()
				+ "\" style=\"display:none;position:fixed;top:20%;left:30%;overflow:auto;width:" + window.getWidth() + "px;height:"
				+ window.getHeight() + "px\">\n");
		if (window.isShowHeader()) {
			html.append("<h3>" + window.getTitle() + "</h3>\n");
		}
		for (String button : window.getButtons().split(",")) {
			String[] parts = button.split(":", 2);
			html.append("<button type=\"button\" name=\"" + parts[0] + "\" onclick=\"document.getElementById('" + id
					+ "').style.display='none'\">" + parts[parts.length - 1] + "</button>\n");
		}
		html.append("</div>\n<script>function " + window.getWindowCreatorJSFunctionName() + "() { var w = document.getElementById('" + id
				+ "'); '" + window.getItems() + "'.split(',').forEach(function(i) { var e = document.getElementById(i);"
				+ " if (e) { w.insertBefore(e, w.querySelector('button')); e.style.display = ''; } }); w.style.display = 'block'; }</script>\n");
		return html.toString();
	}
}
