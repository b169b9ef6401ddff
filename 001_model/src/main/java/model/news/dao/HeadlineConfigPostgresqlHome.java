package model.news.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.dao.DaoHome;

public class HeadlineConfigPostgresqlHome extends DaoHome<HeadlineConfigData> {

	private static final String Q_INSERT = "INSERT INTO headline_config (description, layout_type, active, news_limit)"
			+ " VALUES (?, ?, ?, ?)";

	private static final String Q_UPDATE = "UPDATE headline_config SET description = ?, layout_type = ?, active = ?,"
			+ " news_limit = ? WHERE headline_config_id = ?";

	private static final String Q_DELETE = "DELETE FROM headline_config WHERE headline_config_id = ?";

	private static HeadlineConfigPostgresqlHome instance = new HeadlineConfigPostgresqlHome();

	public static HeadlineConfigPostgresqlHome getHome() {
		return instance;
	}

	/** Inserts the configuration when it has no ID, else updates it. */
	public void save(HeadlineConfigData config) throws SQLException {
		boolean isNew = config.getHeadlineConfigID() == null || config.getHeadlineConfigID().trim().isEmpty();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = conn.prepareStatement(isNew ? Q_INSERT : Q_UPDATE);
			prepStat.setString(1, config.getDescription());
			prepStat.setString(2, config.getLayoutType());
			prepStat.setString(3, config.getActive());
			prepStat.setObject(4, NewsListConfigPostgresqlHome.toInteger(config.getNewsLimit()));
			if (!isNew) {
				prepStat.setInt(5, Integer.parseInt(config.getHeadlineConfigID().trim()));
			}
			prepStat.executeUpdate();
		} finally {
			NewsListConfigPostgresqlHome.close(prepStat, conn);
		}
	}

	public void delete(Integer headlineConfigID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = conn.prepareStatement(Q_DELETE);
			prepStat.setInt(1, headlineConfigID);
			prepStat.executeUpdate();
		} finally {
			NewsListConfigPostgresqlHome.close(prepStat, conn);
		}
	}
}
