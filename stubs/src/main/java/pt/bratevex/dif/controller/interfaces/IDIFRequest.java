/*
 * Stand-in for the maker's newer framework (DIF): the request a stage answers.
 */
package pt.bratevex.dif.controller.interfaces;

public interface IDIFRequest {

	/** The request parameter of the name, or null. */
	Object getParameter(String name);

	/** The request attribute of the name, or null. */
	Object getAttribute(String name);
}
