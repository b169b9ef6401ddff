/*
 * Reads navigation-bar settings for task subclasses from the current request: menu ids and
 * redirect ids, each taken from an attribute with a fixed name, plus free-form menu and redirect
 * parameters gathered from any attribute whose name contains a marker. The loaders fill the fields
 * and the two maps, and the check methods then read those fields. Every field starts null, so
 * calling checkParams before loading throws on the first required value. Both maps are mutable
 * state returned directly by their getters.
 */
package tasks.navbar;

import controller.exceptions.TaskException;

import java.util.HashMap;
import java.util.Iterator;

import tasks.DIFBusinessLogic;
import tasks.DIFRequest;

public abstract class BaseNavBarTask extends DIFBusinessLogic {

	/**
	 * The two PARAMETER_ markers are searched anywhere inside attribute names, so "MENUP_title"
	 * becomes menu parameter "title" and "RDIRP_page" becomes redirect parameter "page".
	 */
	public static String PARAMETER_MENU = "MENUP_";
	public static String PROVIDER_MENU = "MENU__PR_";
	public static String APPLICATION_MENU = "MENU__AP_";
	public static String MEDIA_MENU = "MENU__MD_";
	public static String SERVICE_MENU = "MENU__SR_";
	public static String CONFIG_MENU = "MENU__CFG_";
	
	public static String PARAMETER_REDIRECT = "RDIRP_";
	public static String PROVIDER_REDIRECT = "RDIR_PR_";
	public static String APPLICATION_REDIRECT = "RDIR_AP_";
	public static String MEDIA_REDIRECT = "RDIR_MD_";
	public static String SERVICE_REDIRECT = "RDIR_SR_";
	public static String STAGE_REDIRECT = "RDIR_ST_";
	public static String CONFIG_REDIRECT = "RDIR_CFG_";

	private Short providerRedirId = null;
	private Short applicationRedirId = null;
	private Short mediaRedirId = null;
	/**
	 * The service ids are kept as the raw attribute strings, while the other ids are parsed into
	 * Short.
	 */
	private String serviceRedirId = null;
	private Short stageRedirId = null;
	private Short configRedirId = null;
	private HashMap<String, String> menuParams = new HashMap<String, String>();
	private Short providerMenuId = null;
	private Short applicationMenuId = null;
	private Short mediaMenuId = null;
	private String serviceMenuId = null;
	private Short configMenuId = null;
	private HashMap<String, String> redirParams = new HashMap<String, String>();
	private String instanceId = null;


	/**
	 * Checks in a fixed order and throws TaskException at the first null: application, media and
	 * service menu ids, then instance id. Provider and config menu ids are not required here.
	 */
	protected void checkMenuParamsValid() {

		if (getApplicationMenuId() == null)
			throw new TaskException("Parametro 'MENU__AP_' não indicado ou inválido.");

		if (getMediaMenuId() == null)
			throw new TaskException("Parametro 'MENU__MD_' não indicado ou inválido.");

		if (getServiceMenuId() == null)
			throw new TaskException("Parametro 'MENU__SR_' não indicado ou inválido.");

		if (getInstanceId() == null)
			throw new TaskException("Parametro 'instanceid' não indicado ou inválido.");
	}

	/**
	 * Redirect checks run first, so a request missing values from both groups reports the redirect
	 * error.
	 */
	protected void checkParams() {
		checkRedirParamsValid();
		checkMenuParamsValid();

	}

	/**
	 * Requires application, media, service and stage redirect ids. Provider and config redirect
	 * ids may stay null.
	 */
	protected void checkRedirParamsValid() {

		if (getApplicationRedirId() == null)
			throw new TaskException("Parametro 'RDIR_AP_' não indicado ou inválido.");

		if (getMediaRedirId() == null)
			throw new TaskException("Parametro 'RDIR_MD_' não indicado ou inválido.");

		if (getServiceRedirId() == null)
			throw new TaskException("Parametro 'RDIR_SR_' não indicado ou inválido.");

		if (getStageRedirId() == null)
			throw new TaskException("Parametro 'RDIR_ST_' não indicado ou inválido.");

	}

	public Short getApplicationMenuId() {
		return applicationMenuId;
	}

	public void setApplicationMenuId(Short applicationMenuId) {
		this.applicationMenuId = applicationMenuId;
	}

	public Short getApplicationRedirId() {
		return applicationRedirId;
	}

	public void setApplicationRedirId(Short applicationRedirId) {
		this.applicationRedirId = applicationRedirId;
	}

	public Short getConfigMenuId() {
		return configMenuId;
	}
	
	public void setConfigMenuId(Short configMenuId) {
		this.configMenuId = configMenuId;
	}
	
	public Short getConfigRedirId() {
		return configRedirId;
	}
	
	public void setConfigRedirId(Short configRedirId) {
		this.configRedirId = configRedirId;
	}
	
	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}


	public Short getMediaMenuId() {
		return mediaMenuId;
	}
	public void setMediaMenuId(Short mediaMenuId) {
		this.mediaMenuId = mediaMenuId;
	}
	public Short getMediaRedirId() {
		return mediaRedirId;
	}

	public void setMediaRedirId(Short mediaRedirId) {
		this.mediaRedirId = mediaRedirId;
	}

	/**
	 * The live map is returned, so changes made by a caller change this task's menu parameters.
	 */
	public HashMap<String, String> getMenuParams() {
		return menuParams;
	}

	public Short getProviderMenuId() {
		return providerMenuId;
	}

	public void setProviderMenuId(Short providerMenuId) {
		this.providerMenuId = providerMenuId;
	}

	public Short getProviderRedirId() {
		return providerRedirId;
	}

	public void setProviderRedirId(Short providerRedirId) {
		this.providerRedirId = providerRedirId;
	}

	public HashMap<String, String> getRedirParams() {
		return redirParams;
	}

	public String getServiceMenuId() {
		return serviceMenuId;
	}

	public void setServiceMenuId(String serviceMenuId) {
		this.serviceMenuId = serviceMenuId;
	}

	public String getServiceRedirId() {
		return serviceRedirId;
	}

	public void setServiceRedirId(String serviceRedirId) {
		this.serviceRedirId = serviceRedirId;
	}

	public Short getStageRedirId() {
		return stageRedirId;
	}

	public void setStageRedirId(Short stageRedirId) {
		this.stageRedirId = stageRedirId;
	}

	/**
	 * Menu loading and redirect loading read separate attributes and fill separate fields, so
	 * their order does not change the result.
	 */
	protected void loadAllParameters() {
		loadMenuAttributes();
		loadRedirAttributes();
	}

	protected void loadMenuAttributes() {
		// An attribute is read only when present, so a missing one leaves its field unchanged.
		// Numeric ids go through new Short(String), which throws NumberFormatException for text
		// that is not a number or lies outside -32768..32767, for example "40000".
		DIFRequest request = getContext().getDIFRequest();
		if (request.getAttribute("instanceid") != null)
			setInstanceId(request.getStringAttribute("instanceid"));
		if (request.getAttribute(PROVIDER_MENU) != null)
			setProviderMenuId(new Short(request.getStringAttribute(PROVIDER_MENU)));
		if (request.getAttribute(APPLICATION_MENU) != null)
			setApplicationMenuId(new Short(request.getStringAttribute(APPLICATION_MENU)));
		if (request.getAttribute(MEDIA_MENU) != null)
			setMediaMenuId(new Short(request.getStringAttribute(MEDIA_MENU)));
		if (request.getAttribute(SERVICE_MENU) != null)
			setServiceMenuId(request.getStringAttribute(SERVICE_MENU));
		if (request.getAttribute(CONFIG_MENU) != null)
			setConfigMenuId(new Short(request.getStringAttribute(CONFIG_MENU)));
		Iterator<String> e = request.getAttributeNames();
		while (e.hasNext()) {
			String parameter = e.next();
			// The key is the text after the first occurrence of the marker, so "xMENUP_a" gives
			// "a". When two attribute names give the same key, the one visited later overwrites
			// the earlier entry.
			if (parameter.indexOf(PARAMETER_MENU) != -1) {
				String realName = parameter.substring(parameter
						.indexOf(PARAMETER_MENU) + PARAMETER_MENU.length());
				menuParams.put(realName, request.getStringAttribute(parameter));
			}
		}
	}

	protected void loadRedirAttributes() {
		// Follows the same present-only, parse-to-Short steps as loadMenuAttributes, using the
		// redirect names and adding the stage id.
		DIFRequest request = getContext().getDIFRequest();
		if (request.getAttribute(PROVIDER_REDIRECT) != null)
			setProviderRedirId(new Short(request.getStringAttribute(PROVIDER_REDIRECT)));
		if (request.getAttribute(APPLICATION_REDIRECT) != null)
			setApplicationRedirId(new Short(request.getStringAttribute(APPLICATION_REDIRECT)));
		if (request.getAttribute(MEDIA_REDIRECT) != null)
			setMediaRedirId(new Short(request.getStringAttribute(MEDIA_REDIRECT)));
		if (request.getAttribute(SERVICE_REDIRECT) != null)
			setServiceRedirId(request.getStringAttribute(SERVICE_REDIRECT));
		if (request.getAttribute(STAGE_REDIRECT) != null)
			setStageRedirId(new Short(request.getStringAttribute(STAGE_REDIRECT)));
		if (request.getAttribute(CONFIG_REDIRECT) != null)
			setConfigRedirId(new Short(request.getStringAttribute(CONFIG_REDIRECT)));
		Iterator<String> e = request.getAttributeNames();
		while (e.hasNext()) {
			String parameter = e.next();
			// Collects the free-form redirect parameters the same way as menu parameters, using
			// the redirect marker instead.
			if (parameter.indexOf(PARAMETER_REDIRECT) != -1) {
				String realName = parameter.substring(parameter
						.indexOf(PARAMETER_REDIRECT) + PARAMETER_REDIRECT.length());
				redirParams.put(realName, request.getStringAttribute(parameter));
			}
		}


	}
}
