package model.news.dao;

import java.sql.SQLException;

/**
 * The portal's news configurations.
 */
public interface RepositoryFactory {

	/**
	 * Deletes take the numeric ID directly, while the update methods read it as text from the data
	 * object.
	 */
	void deleteNewsListConfig(Integer newsListConfigID) throws SQLException;

	/** Saves the configuration: a new one when it has no ID. */
	void updateNewsListConfig(NewsListConfigData newsListConfig) throws SQLException;

	void deleteHeadlineConfig(Integer headlineConfigID) throws SQLException;

	/** Saves the configuration: a new one when it has no ID. */
	void updateHeadlineConfig(HeadlineConfigData headlineConfig) throws SQLException;
}
