/*
 * Stand-in for the maker's newer framework (DIF): a tag's window. The stand-in's windows are
 * fixed, modal boxes: modal, animation and resizing are not set.
 */
package pt.bratevex.dif.presentation.views.jsp.taglibs.objects.definitions.panels;

public class WindowDefinition {

	private String title, bodyCssClass, items, windowCreatorJSFunctionName, buttons;

	private int width, height;

	private boolean showHeader;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getBodyCssClass() {
		return bodyCssClass;
	}

	public void setBodyCssClass(String bodyCssClass) {
		this.bodyCssClass = bodyCssClass;
	}

	/** The ids of the elements it holds, comma separated. */
	public String getItems() {
		return items;
	}

	public void setItems(String items) {
		this.items = items;
	}

	public String getWindowCreatorJSFunctionName() {
		return windowCreatorJSFunctionName;
	}

	public void setWindowCreatorJSFunctionName(String windowCreatorJSFunctionName) {
		this.windowCreatorJSFunctionName = windowCreatorJSFunctionName;
	}

	/** Its buttons, name:label, comma separated. */
	public String getButtons() {
		return buttons;
	}

	public void setButtons(String buttons) {
		this.buttons = buttons;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isShowHeader() {
		return showHeader;
	}

	public void setShowHeader(boolean showHeader) {
		this.showHeader = showHeader;
	}

	public void setModal(boolean modal) {
	}

	public void setAnimateTargetParam(boolean animateTargetParam) {
	}

	public void setResizable(boolean resizable) {
	}
}
