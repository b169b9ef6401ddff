/*
 * Finds, and creates on first use, content-manager items that hold page text for a course,
 * teacher, institution or curricular unit, or for a generic key. Each public method builds a
 * content name from a fixed prefix and the given code. It passes that name, with a parent node
 * name, to getContent. getContent looks the item up by name; if nothing is found and a user is
 * given, it creates the parent node when missing and then an empty item under it. The content
 * manager is fetched once from the IoC registry when the class loads and is shared by all calls.
 */
package pt.bratevex.netqa.entities.frontoffice.helperclasses;

import java.util.List;

import pt.bratevex.dif.controller.security.objects.IDIFUser;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.utils.extensions.cms.ContentItem;
import pt.bratevex.dif.utils.extensions.cms.IContentManager;
import pt.bratevex.dif.utils.extensions.cms.Node;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentItemNotFoundException;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentManagerException;
import pt.bratevex.dif.utils.extensions.cms.exception.NoAccessException;
import pt.bratevex.dif.utils.extensions.cms.exception.NodeNotFoundException;

public class NetQAPagesContentHelper {

	private static final String CONTENT_ID_GENERIC = "netQA_Generic";
	private static final String CONTENT_ID_PREFIX_CURSO = "netQA_Curso_Main";

	private static final String CONTENT_ID_PREFIX_DOCENTE = "netQA_Docente_Main";
	private static final String CONTENT_ID_PREFIX_INSTITUICAO = "netQA_Instituicao_Main";
	
	private static final String CONTENT_ID_PREFIX_UC = "netQA_UC_Main";
	

	private static IContentManager contentManager = (IContentManager) DIFIoCRegistry
			.getRegistry().getImplementation(IContentManager.class);

	private static ContentItem getContent(String parentNodeID, String contentID, IDIFUser user)
			throws ContentManagerException {
		
		ContentItem content = null;

		// Item-not-found and node-not-found exceptions are swallowed, so a missing item falls
		// through to the creation branch below. Other exceptions from the lookup propagate to the
		// caller.
		try {
			List<ContentItem> contents = contentManager.getContentByName(contentID, user);
			if (contents != null && !contents.isEmpty()) {
				// When several items share the name, the first one returned is used.
				content = contents.get(0);
			}
		} catch (ContentItemNotFoundException e) {

		} catch (NodeNotFoundException e) {

		}

		// With a null user nothing is created, and null is returned if the lookup found nothing.
		if (content == null && user != null) {
			List<Node> nodes = contentManager.getNodesByName(parentNodeID, user);
			Node parentNode = null;
			if (nodes.isEmpty()) {
				parentNode = new Node(null, parentNodeID, null, user);
				parentNode.setPublic(true);
				parentNode = contentManager.addNode(parentNode);
			} else {
				parentNode = nodes.get(0);
			}
			// The new item gets empty content before it is saved, and the caller receives the
			// instance returned by addContent.
			content = new ContentItem(parentNode.getId(), contentID, null, user);
			content.setContent("");
			content = contentManager.addContent(content);
		}

		return content;
	}

	public static ContentItem getContentForCurso(String codeCurso, IDIFUser user)
			throws NoAccessException, ContentManagerException {
		return getContent(CONTENT_ID_PREFIX_CURSO, getContentNodeIDForCurso(codeCurso),user);
	}
	
	public static ContentItem getContentForDocente(String codeDocente, IDIFUser user)
			throws NoAccessException, ContentManagerException {
		return getContent(CONTENT_ID_PREFIX_DOCENTE, getContentNodeIDForDocente(codeDocente),user);
	}
	
	public static ContentItem getContentForInstituicao(String codeInstituicao, IDIFUser user)
			throws NoAccessException, ContentManagerException {
		return getContent(CONTENT_ID_PREFIX_INSTITUICAO, getContentNodeIDForInstituicao(codeInstituicao),user);
	}
	
	public static ContentItem getContentForUC(String codeDiscip, IDIFUser user)
			throws NoAccessException, ContentManagerException {
		return getContent(CONTENT_ID_PREFIX_UC, getContentNodeIDForUC(codeDiscip),user);
	}
	
	/**
	 * For example, code 9119 gives netQA_Curso_Main_9119; the prefix alone also serves as the
	 * parent node name.
	 */
	private static String getContentNodeIDForCurso(String codeCurso) {
		return CONTENT_ID_PREFIX_CURSO + "_" + codeCurso;
	}
	
	private static String getContentNodeIDForDocente(String codeDocente) {
		return CONTENT_ID_PREFIX_DOCENTE + "_" + codeDocente;
	}
	
	private static String getContentNodeIDForInstituicao(String codeInstituicao) {
		return CONTENT_ID_PREFIX_INSTITUICAO + "_" + codeInstituicao;
	}
	
	private static String getContentNodeIDForUC(String codeDiscip) {
		return CONTENT_ID_PREFIX_UC + "_" + codeDiscip;
	}

	public static ContentItem getGenericContent(String contentBusinessID, IDIFUser user)
			throws NoAccessException, ContentManagerException {
		return getContent(CONTENT_ID_GENERIC, contentBusinessID, user);
	}
}
