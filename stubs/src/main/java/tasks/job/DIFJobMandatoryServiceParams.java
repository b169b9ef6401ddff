/*
 * Stand-in for the maker's older task framework: the application, media, service and stage a
 * background job's end leads to.
 */
package tasks.job;

public class DIFJobMandatoryServiceParams {

	private final String application;

	private final String media;

	private final String service;

	private final String stage;

	public DIFJobMandatoryServiceParams(String application, String media, String service, String stage) {
		this.application = application;
		this.media = media;
		this.service = service;
		this.stage = stage;
	}

	public String getApplication() {
		return application;
	}

	public String getMedia() {
		return media;
	}

	public String getService() {
		return service;
	}

	public String getStage() {
		return stage;
	}
}
