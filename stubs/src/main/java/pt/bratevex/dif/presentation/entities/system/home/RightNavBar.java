/*
 * Stand-in for the maker's newer framework (DIF): the base of the framework's right navigation bar stage (difrightnavbar), the side bar of each page.
 */
package pt.bratevex.dif.presentation.entities.system.home;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.stage.Context;

public abstract class RightNavBar {

	@Context
	protected IDIFContext context;
}
