/*
 * Stand-in for the maker's older task framework: the administration's list of the credentials of a
 * group (group_id), its own and those it holds through its parent group, on the services of the
 * applications getListaAppValid() gives (all when it gives null). The subclass writes the list
 * (setListToXML) and counts it (setCredencialCounter; answered as credencialCounter).
 */
package tasks.difadmin;

import java.util.ArrayList;

import org.w3c.dom.Document;

import controller.exceptions.TaskException;
import model.ejb.session.CredentialSessionUtil;
import model.interfaces.ApplicationData;
import model.interfaces.ServiceCredentialData;
import tasks.DIFBusinessLogic;

public abstract class ListaCredenciais extends DIFBusinessLogic {

	private Short groupId;

	private String credencialCounter;

	@Override
	public boolean init() {
		groupId = getContext().getDIFRequest().getShortAttribute("group_id");
		return true;
	}

	@Override
	public boolean run() {
		ArrayList<ServiceCredentialData> credentials;
		try {
			credentials = CredentialSessionUtil.getLocalHome().create().getGroupServiceCredentials(groupId);
		} catch (Exception e) {
			throw new TaskException("Erro na leitura das credenciais", e);
		}
		ArrayList<ApplicationData> applications = getListaAppValid();
		if (applications != null) {
			credentials.removeIf(credential -> applications.stream().noneMatch(
					app -> app.getProviderId().equals(credential.getProviderId())
							&& app.getApplicationId().equals(credential.getApplicationId())));
		}
		setListToXML(getContext().getXMLDocument(), credentials);
		getContext().putResponse("credencialCounter", credencialCounter);
		return true;
	}

	protected abstract ArrayList<ApplicationData> getListaAppValid();

	protected abstract void setListToXML(Document dom, ArrayList<ServiceCredentialData> credentials);

	public void setCredencialCounter(String credencialCounter) {
		this.credencialCounter = credencialCounter;
	}
}
