/*
 * Stand-in for the maker's newer framework (DIF): the answer of a stage's @OnAJAX method, which
 * the page dispatcher lets write itself.
 */
package pt.bratevex.dif.presentation.ajax;

import javax.servlet.http.HttpServletResponse;

import pt.bratevex.dif.controller.interfaces.IDIFContext;

public interface IJSONResponse {

	/** Answers the request of the context: its JSON, or a file the request asks for. */
	void writeResponse(IDIFContext context, HttpServletResponse response) throws Exception;
}
