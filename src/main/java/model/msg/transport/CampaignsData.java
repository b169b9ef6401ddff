/*
 * Holds one campaign row as text: its id, code and internal status. The campaigns home reads these
 * in id order, and the transport factory interface returns them.
 */
package model.msg.transport;

/**
 * An SMS campaign whose messages are collected, and whether it is active here.
 */
@SuppressWarnings("serial")
public class CampaignsData extends model.dao.ObjectData {

	private String campaignId;
	private String campaignCode;
	private String internalStatus;

	public String getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public String getCampaignCode() {
		return campaignCode;
	}

	public void setCampaignCode(String campaignCode) {
		this.campaignCode = campaignCode;
	}

	public String getInternalStatus() {
		return internalStatus;
	}

	public void setInternalStatus(String internalStatus) {
		this.internalStatus = internalStatus;
	}
}
