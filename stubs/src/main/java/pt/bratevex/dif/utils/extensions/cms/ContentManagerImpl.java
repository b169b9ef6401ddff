/*
 * Stand-in for the maker's content manager: nodes and items kept in PostgreSQL (tables
 * dif_cms_node, dif_cms_content). A user reads the items of public nodes and of the nodes it
 * created. An item a page shows as editable (its results "content" and "contentEditable" true)
 * may then be saved by that session (host.PageServices, /content).
 */
package pt.bratevex.dif.utils.extensions.cms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import host.HostDatabase;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.security.objects.IDIFUser;
import pt.bratevex.dif.utils.extensions.cms.exception.ContentManagerException;

public class ContentManagerImpl implements IContentManager {

	private static final String Q_CONTENT_BY_NAME = "SELECT c.content_id, c.node_id, c.name, c.title, c.creator_id, c.content"
			+ " FROM dif_cms_content c JOIN dif_cms_node n ON n.node_id = c.node_id"
			+ " WHERE c.name = ? AND (n.is_public = 'S' OR n.creator_id = ?) ORDER BY c.content_id";

	private static final String Q_NODES_BY_NAME = "SELECT node_id, parent_id, name, description, creator_id, is_public"
			+ " FROM dif_cms_node WHERE name = ? AND (is_public = 'S' OR creator_id = ?) ORDER BY node_id";

	private static final String Q_SAVE_CONTENT = "UPDATE dif_cms_content SET content = ? WHERE content_id = ?";

	private static final String EDITABLE = "ContentManager.editable";

	private static final String Q_ADD_NODE = "INSERT INTO dif_cms_node (parent_id, name, description, creator_id, is_public)"
			+ " VALUES (?, ?, ?, ?, ?) RETURNING node_id";

	private static final String Q_ADD_CONTENT = "INSERT INTO dif_cms_content (node_id, name, title, creator_id, content)"
			+ " VALUES (?, ?, ?, ?, ?) RETURNING content_id";

	@Override
	public List<ContentItem> getContentByName(String name, IDIFUser user) throws ContentManagerException {
		List<ContentItem> items = new ArrayList<ContentItem>();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_CONTENT_BY_NAME)) {
			stmt.setString(1, name);
			stmt.setString(2, user == null ? null : user.getID());
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					ContentItem item = new ContentItem(rs.getLong(1), rs.getLong(2), rs.getString(3), rs.getString(4), rs.getString(5));
					item.setContent(rs.getString(6));
					items.add(item);
				}
			}
		} catch (SQLException e) {
			throw new ContentManagerException("Cannot read the content " + name, e);
		}
		return items;
	}

	@Override
	public List<Node> getNodesByName(String name, IDIFUser user) throws ContentManagerException {
		List<Node> nodes = new ArrayList<Node>();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_NODES_BY_NAME)) {
			stmt.setString(1, name);
			stmt.setString(2, user == null ? null : user.getID());
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					Node node = new Node(rs.getLong(1), (Long) rs.getObject(2, Long.class), rs.getString(3), rs.getString(4), rs.getString(5));
					node.setPublic("S".equals(rs.getString(6)));
					nodes.add(node);
				}
			}
		} catch (SQLException e) {
			throw new ContentManagerException("Cannot read the node " + name, e);
		}
		return nodes;
	}

	@Override
	public Node addNode(Node node) throws ContentManagerException {
		node.setId(insert(Q_ADD_NODE, node.getParentId(), node.getName(), node.getDescription(), node.getCreatorId(),
				node.isPublic() ? "S" : "N"));
		return node;
	}

	@Override
	public ContentItem addContent(ContentItem item) throws ContentManagerException {
		item.setId(insert(Q_ADD_CONTENT, item.getNodeId(), item.getName(), item.getTitle(), item.getCreatorId(), item.getContent()));
		return item;
	}

	private static Long insert(String sql, Object... values) throws ContentManagerException {
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				stmt.setObject(i + 1, values[i]);
			}
			try (ResultSet rs = stmt.executeQuery()) {
				rs.next();
				return rs.getLong(1);
			}
		} catch (SQLException e) {
			throw new ContentManagerException("Cannot store " + values[1], e);
		}
	}

	/** Lets the session save the item. */
	@SuppressWarnings("unchecked")
	public static synchronized void grantEditing(IDIFSession session, Long contentId) {
		Set<Long> editable = (Set<Long>) session.getAttribute(EDITABLE);
		if (editable == null) {
			editable = ConcurrentHashMap.newKeySet();
			session.addAttribute(EDITABLE, editable);
		}
		editable.add(contentId);
	}

	/** Saves the item's content if the session may; answers whether it did. */
	@SuppressWarnings("unchecked")
	public static boolean saveEditable(IDIFSession session, Long contentId, String content) throws SQLException {
		Set<Long> editable = (Set<Long>) session.getAttribute(EDITABLE);
		if (editable == null || !editable.contains(contentId)) {
			return false;
		}
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_SAVE_CONTENT)) {
			stmt.setString(1, content);
			stmt.setLong(2, contentId);
			return stmt.executeUpdate() == 1;
		}
	}
}
