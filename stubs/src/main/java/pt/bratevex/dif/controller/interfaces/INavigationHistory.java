/*
 * Stand-in for the maker's newer framework (DIF): the navigation of the pages.
 */
package pt.bratevex.dif.controller.interfaces;

import pt.bratevex.dif.dem.interfaces.IStage;

public interface INavigationHistory {

	/** The parameters the stage's request was given (but the stage id and the one excluded), as a URL's query. */
	String getParametersPassed(IStage stage, String excludedParam);
}
