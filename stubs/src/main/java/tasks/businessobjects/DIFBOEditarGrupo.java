/*
 * Stand-in for the maker's older task framework: the administration's task that shows and saves a
 * group (dif_group). Its form (group_id, parent_group_id, name, description) is saved when it
 * carries the name: a group without an id is created with the next free one. The answer holds the
 * group (<Group id name description parentGroupId/>) and the groups it may hang from (<Groups>), or
 * the error of a save that failed (addError).
 */
package tasks.businessobjects;

import javax.ejb.EJBException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import host.HostSql;
import tasks.DIFBusinessLogic;
import tasks.DIFRequest;

public abstract class DIFBOEditarGrupo extends DIFBusinessLogic {

	private Short idGrupo;

	private Short idGrupoPai;

	private String nome;

	private String descricao;

	@Override
	public boolean init() {
		fillGroupInformation(getContext().getDIFRequest());
		return true;
	}

	@Override
	public boolean run() {
		Document dom = getContext().getXMLDocument();
		Element root = dom.getDocumentElement();
		if (nome != null && !saveGroupData()) {
			addError(dom, root);
		}
		getGroupData(dom, root);
		getGroupsToXML(dom, root);
		return true;
	}

	protected void fillGroupInformation(DIFRequest request) {
		idGrupo = request.getShortAttribute("group_id");
		idGrupoPai = request.getShortAttribute("parent_group_id");
		nome = request.getStringAttribute("name");
		descricao = request.getStringAttribute("description");
	}

	protected boolean saveGroupData() {
		try {
			if (idGrupo == null) {
				idGrupo = HostSql.first("INSERT INTO dif_group (group_id, name, description, parent_group_id)"
						+ " SELECT COALESCE(MAX(group_id), 0) + 1, ?, ?, ? FROM dif_group RETURNING group_id",
						rs -> rs.getShort(1), nome, descricao, idGrupoPai);
				return true;
			}
			return HostSql.update("UPDATE dif_group SET name = ?, description = ?, parent_group_id = ? WHERE group_id = ?",
					nome, descricao, idGrupoPai, idGrupo) == 1;
		} catch (EJBException e) {
			getContext().getDIFTrace().doTrace("Group not saved: " + e.getMessage(), 0);
			return false;
		}
	}

	protected abstract void addError(Document dom, Element root);

	protected void getGroupData(Document dom, Element root) {
		String[] group = HostSql.first("SELECT name, description, parent_group_id FROM dif_group WHERE group_id = ?",
				rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3) }, idGrupo);
		if (group != null) {
			Element element = (Element) root.appendChild(dom.createElement("Group"));
			element.setAttribute("id", idGrupo.toString());
			element.setAttribute("name", group[0]);
			element.setAttribute("description", group[1] == null ? "" : group[1]);
			element.setAttribute("parentGroupId", group[2] == null ? "" : group[2]);
		}
	}

	/** Every group but this one. */
	protected void getGroupsToXML(Document dom, Element root) {
		DIFBOCommonTasks.groupsToXML(dom, root, "Groups", DIFBOCommonTasks.Q_GROUPS
				+ " WHERE group_id IS DISTINCT FROM ? ORDER BY name", idGrupo);
	}

	public Short getIdGrupo() {
		return idGrupo;
	}

	public Short getIdGrupoPai() {
		return idGrupoPai;
	}
}
