/*
 * Stand-in for the maker's document repository: the documents a session may download.
 */
package pt.bratevex.dif.utils.extensions.document;

import pt.bratevex.dif.controller.interfaces.IDIFSession;

public interface IDocumentRepositoryManager {

	/** Lets the session download the document. */
	void authorizeDocumentForCurrentSession(IDIFSession session, Long documentId);
}
