/*
 * Stand-in for the maker's newer framework (DIF): the base of the framework's template stage
 * (diftemplate), the frame that the dispatcher puts each page in.
 */
package pt.bratevex.dif.presentation.entities.system.home;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.stage.Context;

public abstract class DIFTemplate {

	@Context
	protected IDIFContext context;

	/** The CSS class of the right side bar's column. */
	public String getRightBarCSSClass() {
		return "rightbar";
	}
}
