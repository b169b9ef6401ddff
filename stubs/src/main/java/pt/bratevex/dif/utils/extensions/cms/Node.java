/*
 * Stand-in for the maker's content manager: a node (a folder) of content items.
 */
package pt.bratevex.dif.utils.extensions.cms;

import pt.bratevex.dif.controller.security.objects.IDIFUser;

public class Node {

	private Long id;

	private final Long parentId;

	private final String name;

	private final String description;

	private final String creatorId;

	private boolean isPublic;

	public Node(Long parentId, String name, String description, IDIFUser creator) {
		this(null, parentId, name, description, creator == null ? null : creator.getID());
	}

	Node(Long id, Long parentId, String name, String description, String creatorId) {
		this.id = id;
		this.parentId = parentId;
		this.name = name;
		this.description = description;
		this.creatorId = creatorId;
	}

	public Long getId() {
		return id;
	}

	void setId(Long id) {
		this.id = id;
	}

	public Long getParentId() {
		return parentId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getCreatorId() {
		return creatorId;
	}

	/** Whether every user may read the node's items (else only its creator). */
	public boolean isPublic() {
		return isPublic;
	}

	public void setPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}
}
