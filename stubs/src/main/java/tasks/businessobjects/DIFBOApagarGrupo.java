/*
 * Stand-in for the maker's older task framework: the administration's task that deletes a group
 * (group_id) with its credentials (dif_group, dif_group_credential).
 */
package tasks.businessobjects;

import controller.exceptions.TaskException;
import host.HostSql;
import tasks.DIFBusinessLogic;

public abstract class DIFBOApagarGrupo extends DIFBusinessLogic {

	private Short idGrupo;

	@Override
	public boolean init() {
		idGrupo = getContext().getDIFRequest().getShortAttribute("group_id");
		return true;
	}

	public void deleteGroup() {
		HostSql.update("DELETE FROM dif_group_credential WHERE group_id = ?", idGrupo);
		if (HostSql.update("DELETE FROM dif_group WHERE group_id = ?", idGrupo) == 0) {
			throw new TaskException("No group " + idGrupo);
		}
	}

	public Short getIdGrupo() {
		return idGrupo;
	}
}
