package model.msg.transport.dao;

import java.sql.SQLException;
import java.util.ArrayList;

import model.msg.transport.CampaignsData;

/**
 * The SMS campaigns whose messages are collected.
 */
public interface MSGTransportFactory {

	/**
	 * Every campaign in id order, whatever its internal status.
	 */
	ArrayList<CampaignsData> getCampaigns() throws SQLException;
}
