/*
 * Stand-in for the maker's newer framework (DIF): the base of the framework's header stage (difheader), the top of each page.
 */
package pt.bratevex.dif.presentation.entities.system.home;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.stage.Context;

public abstract class Header {

	@Context
	protected IDIFContext context;
}
