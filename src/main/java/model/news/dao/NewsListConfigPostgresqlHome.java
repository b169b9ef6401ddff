/*
 * Writes news-list configurations to news_list_config through one shared instance. save inserts or
 * updates depending on whether the configuration has an ID, and delete removes a configuration by
 * its ID. The package-visible toInteger is also used by HeadlineConfigPostgresqlHome for its
 * limit.
 */
package model.news.dao;

import java.sql.SQLException;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesQuery;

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
		// Eight column values serve both statements. An update grows the array to nine and sets
		// the trimmed ID last, for the WHERE placeholder.
		Object[] values = Arrays.copyOf(new Object[] { config.getDescription(), config.getHeadline(), config.getActive(),
				toInteger(config.getNewsLimit()), toInteger(config.getImportanceID()), toInteger(config.getLanguageID()),
				toInteger(config.getInstitutionID()), toInteger(config.getCategoryID()) }, isNew ? 8 : 9);
		if (!isNew) {
			values[8] = Integer.valueOf(config.getNewsListConfigID().trim());
		}
		SigesQuery.updatePostgresql(isNew ? Q_INSERT : Q_UPDATE, values);
	}

	public void delete(Integer newsListConfigID) throws SQLException {
		SigesQuery.updatePostgresql(Q_DELETE, newsListConfigID);
	}

	/**
	 * Null or blank text gives null; otherwise the trimmed text is parsed, so " 5 " gives 5 and
	 * "5a" throws NumberFormatException.
	 */
	static Integer toInteger(String value) {
		return value == null || value.trim().isEmpty() ? null : Integer.valueOf(value.trim());
	}
}
