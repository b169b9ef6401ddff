/*
 * Carries one user's registration on one channel as text fields, read through the users-channel
 * factory; the write path takes the same values as separate arguments rather than this bean.
 */
package model.msg;

/**
 * A user's registration of a channel, with the channel's description in the user's language.
 */
@SuppressWarnings("serial")
public class UsersData extends model.dao.ObjectData {

	private String userId;
	private String channelId;
	private String channelIdentifier;
	private String pincode;
	private String channelStatus;
	/**
	 * Filled with the description in the requested language, or with the channel's own name when
	 * no description in that language exists, through COALESCE over a left join.
	 */
	private String channelDescription;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getChannelIdentifier() {
		return channelIdentifier;
	}

	public void setChannelIdentifier(String channelIdentifier) {
		this.channelIdentifier = channelIdentifier;
	}

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public String getChannelStatus() {
		return channelStatus;
	}

	public void setChannelStatus(String channelStatus) {
		this.channelStatus = channelStatus;
	}

	public String getChannelDescription() {
		return channelDescription;
	}

	public void setChannelDescription(String channelDescription) {
		this.channelDescription = channelDescription;
	}
}
