/*
 * Stand-in for the maker's older task framework: base of the administration's tasks on a service
 * configuration. init() reads the configuration's id (serviceConfigurationId), the outcome of the
 * change before (sucesso, answered as it is) and the user's language.
 */
package tasks.businessobjects;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;

public abstract class DIFBOAlterarServico extends DIFBusinessLogic {

	private Integer serviceConfigurationId;

	private String sucesso;

	private Short languageId;

	@Override
	public boolean init() {
		DIFRequest request = getContext().getDIFRequest();
		setServiceConfigurationId(request.getIntegerAttribute("serviceConfigurationId"));
		setSucesso(request.getStringAttribute("sucesso"));
		setLanguageId(request.getLanguageId());
		if (sucesso != null) {
			getContext().putResponse("sucesso", sucesso);
		}
		return true;
	}

	public Integer getServiceConfigurationId() {
		return serviceConfigurationId;
	}

	public void setServiceConfigurationId(Integer serviceConfigurationId) {
		this.serviceConfigurationId = serviceConfigurationId;
	}

	public void setSucesso(String sucesso) {
		this.sucesso = sucesso;
	}

	public Short getLanguageId() {
		return languageId;
	}

	public void setLanguageId(Short languageId) {
		this.languageId = languageId;
	}
}
