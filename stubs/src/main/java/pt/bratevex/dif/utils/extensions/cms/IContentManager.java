/*
 * Stand-in for the maker's content manager: nodes and their editable content items.
 */
package pt.bratevex.dif.utils.extensions.cms;

import java.util.List;

import pt.bratevex.dif.controller.security.objects.IDIFUser;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentManagerException;

public interface IContentManager {

	/** The items of the name that the user may read (those of public nodes or of the user's). */
	List<ContentItem> getContentByName(String name, IDIFUser user) throws ContentManagerException;

	/** The nodes of the name that the user may read. */
	List<Node> getNodesByName(String name, IDIFUser user) throws ContentManagerException;

	/** Stores a new node; answers it with its id. */
	Node addNode(Node node) throws ContentManagerException;

	/** Stores a new item; answers it with its id. */
	ContentItem addContent(ContentItem item) throws ContentManagerException;
}
