package model.news.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import model.SigesNetDataUtil;
import model.dao.DaoHome;

public class NewsListConfigPostgresqlHome extends DaoHome<NewsListConfigData> {

	private static final String Q_INSERT = "INSERT INTO news_list_config (description, headline, active, news_limit,"
			+ " importance_id, language_id, institution_id, category_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String Q_UPDATE = "UPDATE news_list_config SET description = ?, headline = ?, active = ?,"
			+ " news_limit = ?, importance_id = ?, language_id = ?, institution_id = ?, category_id = ?"
			+ " WHERE news_list_config_id = ?";

	private static final String Q_DELETE = "DELETE FROM news_list_config WHERE news_list_config_id = ?";

	private static NewsListConfigPostgresqlHome instance = new NewsListConfigPostgresqlHome();

	public static NewsListConfigPostgresqlHome getHome() {
		return instance;
	}

	/** Inserts the configuration when it has no ID, else updates it. */
	public void save(NewsListConfigData config) throws SQLException {
		boolean isNew = config.getNewsListConfigID() == null || config.getNewsListConfigID().trim().isEmpty();
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = conn.prepareStatement(isNew ? Q_INSERT : Q_UPDATE);
			prepStat.setString(1, config.getDescription());
			prepStat.setString(2, config.getHeadline());
			prepStat.setString(3, config.getActive());
			prepStat.setObject(4, toInteger(config.getNewsLimit()));
			prepStat.setObject(5, toInteger(config.getImportanceID()));
			prepStat.setObject(6, toInteger(config.getLanguageID()));
			prepStat.setObject(7, toInteger(config.getInstitutionID()));
			prepStat.setObject(8, toInteger(config.getCategoryID()));
			if (!isNew) {
				prepStat.setInt(9, Integer.parseInt(config.getNewsListConfigID().trim()));
			}
			prepStat.executeUpdate();
		} finally {
			close(prepStat, conn);
		}
	}

	public void delete(Integer newsListConfigID) throws SQLException {
		Connection conn = null;
		PreparedStatement prepStat = null;
		try {
			conn = SigesNetDataUtil.getPostgresqlConnection();
			prepStat = conn.prepareStatement(Q_DELETE);
			prepStat.setInt(1, newsListConfigID);
			prepStat.executeUpdate();
		} finally {
			close(prepStat, conn);
		}
	}

	static Integer toInteger(String value) {
		return value == null || value.trim().isEmpty() ? null : Integer.valueOf(value.trim());
	}

	static void close(PreparedStatement prepStat, Connection conn) {
		try {
			prepStat.close();
		} catch (Throwable th) {
		}
		try {
			conn.close();
		} catch (Throwable th) {
		}
	}
}
