/*
 * Answers the message-transport factory's campaign query by passing it to the shared instance of
 * the campaigns PostgreSQL home.
 */
package model.msg.transport.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.transport.CampaignsData;

/**
 * Factory for PostgreSQL access
 */
class MSGTransportFactoryPostgresql implements MSGTransportFactory {

	public ArrayList<CampaignsData> getCampaigns() throws SQLException {
		return CampaignsPostgresqlHome.getHome().getCampaigns();
	}
}
