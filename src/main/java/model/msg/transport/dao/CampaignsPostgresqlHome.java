/*
 * Lists every campaign in msg_campaign ordered by its id, through one shared instance; it sits in
 * the transport package but reuses the messaging base class to run its query.
 */
package model.msg.transport.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.dao.MsgPostgresqlHome;
import model.msg.transport.CampaignsData;

public class CampaignsPostgresqlHome extends MsgPostgresqlHome<CampaignsData> {

	private static final String Q_CAMPAIGNS = "SELECT campaign_id AS campaignId, campaign_code AS campaignCode,"
			+ " internal_status AS internalStatus FROM msg_campaign ORDER BY campaign_id";

	private static final CampaignsPostgresqlHome instance = new CampaignsPostgresqlHome();

	public static CampaignsPostgresqlHome getHome() {
		return instance;
	}

	public ArrayList<CampaignsData> getCampaigns() throws SQLException {
		return list(Q_CAMPAIGNS, CampaignsData.class);
	}
}
