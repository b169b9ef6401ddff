/*
 * Stand-in for the maker's content manager: an editable text (HTML) of a node, found by name.
 */
package pt.bratevex.dif.utils.extensions.cms;

import pt.bratevex.dif.controller.security.objects.IDIFUser;

public class ContentItem {

	private Long id;

	private final Long nodeId;

	private final String name;

	private final String title;

	private final String creatorId;

	private String content;

	public ContentItem(Long nodeId, String name, String title, IDIFUser creator) {
		this(null, nodeId, name, title, creator == null ? null : creator.getID());
	}

	ContentItem(Long id, Long nodeId, String name, String title, String creatorId) {
		this.id = id;
		this.nodeId = nodeId;
		this.name = name;
		this.title = title;
		this.creatorId = creatorId;
	}

	public Long getId() {
		return id;
	}

	void setId(Long id) {
		this.id = id;
	}

	public Long getNodeId() {
		return nodeId;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getCreatorId() {
		return creatorId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
