/*
 * Holds a quick link's key as returned by its insert or copy; the spelling quikLinkId matches that
 * statement's column alias.
 */
package model.navbar.dao;

/**
 * A quick link of a service configuration's navigation bar.
 */
@SuppressWarnings("serial")
public class QuickLinksData extends model.dao.ObjectData {

	private String quikLinkId;
	private String serviceConfigId;

	public String getQuikLinkId() {
		return quikLinkId;
	}

	public void setQuikLinkId(String quikLinkId) {
		this.quikLinkId = quikLinkId;
	}

	public String getServiceConfigId() {
		return serviceConfigId;
	}

	public void setServiceConfigId(String serviceConfigId) {
		this.serviceConfigId = serviceConfigId;
	}
}
