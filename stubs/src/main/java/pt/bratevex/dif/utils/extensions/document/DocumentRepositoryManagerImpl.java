/*
 * Stand-in for the maker's document repository: the documents a session may download are kept
 * in the session (attribute "DocumentRepository.authorizedDocuments", a set of ids); the host
 * serves them (host.PageServices, /document) from PostgreSQL (dif_document).
 */
package pt.bratevex.dif.utils.extensions.document;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import pt.bratevex.dif.controller.interfaces.IDIFSession;

public class DocumentRepositoryManagerImpl implements IDocumentRepositoryManager {

	private static final String AUTHORIZED_DOCUMENTS = "DocumentRepository.authorizedDocuments";

	@Override
	@SuppressWarnings("unchecked")
	public synchronized void authorizeDocumentForCurrentSession(IDIFSession session, Long documentId) {
		Set<Long> authorized = (Set<Long>) session.getAttribute(AUTHORIZED_DOCUMENTS);
		if (authorized == null) {
			authorized = ConcurrentHashMap.newKeySet();
			session.addAttribute(AUTHORIZED_DOCUMENTS, authorized);
		}
		authorized.add(documentId);
	}

	@SuppressWarnings("unchecked")
	public static boolean isAuthorized(IDIFSession session, Long documentId) {
		Set<Long> authorized = (Set<Long>) session.getAttribute(AUTHORIZED_DOCUMENTS);
		return authorized != null && authorized.contains(documentId);
	}
}
