/*
 * Stand-in for the maker's older task framework: where a task sends the request next (the stage of a service, with parameters); the
 * controller runs that stage in the same request.
 */
package tasks;

import java.util.HashMap;

public class DIFRedirection {

	private Short provider;

	private Short application;

	private Short media;

	private String service;

	private Short stage;

	private Short config;

	private boolean debug;

	private String plugIn;

	private final HashMap<String, String> parameters = new HashMap<String, String>();

	public DIFRedirection(Short provider, Short application, Short media, String service, Short stage, Short config) {
		this.provider = provider;
		this.application = application;
		this.media = media;
		this.service = service;
		this.stage = stage;
		this.config = config;
	}

	/** A redirection needs a service and a stage. */
	public boolean isValid() {
		return service != null && stage != null;
	}

	public void addParameter(String name, String value) {
		parameters.put(name, value);
	}

	public HashMap<String, String> getParameters() {
		return parameters;
	}

	public Short getProvider() {
		return provider;
	}

	public void setProvider(Short provider) {
		this.provider = provider;
	}

	public Short getApplication() {
		return application;
	}

	public void setApplication(Short application) {
		this.application = application;
	}

	public Short getMedia() {
		return media;
	}

	public void setMedia(Short media) {
		this.media = media;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public Short getStage() {
		return stage;
	}

	public void setStage(Short stage) {
		this.stage = stage;
	}

	public Short getConfig() {
		return config;
	}

	public boolean isDebug() {
		return debug;
	}

	public String getPlugIn() {
		return plugIn;
	}
}
