/*
 * Stand-in for the maker's older task framework: helpers of the administration's tasks: the groups
 * (dif_group) as <nodeName><L id name parentGroupId/>...</nodeName>.
 */
package tasks.businessobjects;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import host.HostSql;

public class DIFBOCommonTasks {

	static final String Q_GROUPS = "SELECT group_id, name, parent_group_id FROM dif_group";

	private DIFBOCommonTasks() {
	}

	/** The base groups: those with no parent group. */
	public static void getBaseGroups(Document dom, Element root, String nodeName) {
		groupsToXML(dom, root, nodeName, Q_GROUPS + " WHERE parent_group_id IS NULL ORDER BY name");
	}

	static void groupsToXML(Document dom, Element root, String nodeName, String query, Object... args) {
		Element groups = (Element) root.appendChild(dom.createElement(nodeName));
		for (String[] group : HostSql.list(query,
				rs -> new String[] { rs.getString(1), rs.getString(2), rs.getString(3) }, args)) {
			Element line = (Element) groups.appendChild(dom.createElement("L"));
			line.setAttribute("id", group[0]);
			line.setAttribute("name", group[1]);
			line.setAttribute("parentGroupId", group[2] == null ? "" : group[2]);
		}
	}
}
