package pt.bratevex.siges.presentation.utils;

import java.util.List;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.interfaces.IDIFResponse;

/**
 * An entry of the side menu of a page (the anchor of a part of it), which the page's stage offers
 * and the side bar shows.
 */
public class SideMenuOption {

	/**
	 * This is the one key under which addToContext stores the options and getOptionsInMainResponse
	 * reads them.
	 */
	private static final String	RESULT_KEY	= "sideMenuOptions";

	private final String		title;

	private final String		anchor;

	public SideMenuOption(String title, String anchor) {
		this.title = title;
		this.anchor = anchor;
	}

	public String getTitle() {
		return title;
	}

	public String getAnchor() {
		return anchor;
	}

	/** Offers the options as the stage's side menu. */
	public static void addToContext(IDIFContext context, List<SideMenuOption> options) {
		context.addStageResult(RESULT_KEY, options);
	}

	/** The side menu of the main stage of the page, or null. */
	@SuppressWarnings("unchecked")
	public static List<SideMenuOption> getOptionsInMainResponse(IDIFContext context) {
		// The main stage's response is a request attribute; without it there is no menu.
		IDIFResponse main = (IDIFResponse) context.getRequest().getAttribute("mainResponseObject");
		// The cast is unchecked: whatever was stored under the key comes back.
		return main == null ? null : (List<SideMenuOption>) main.getStageResults().get(RESULT_KEY);
	}
}
