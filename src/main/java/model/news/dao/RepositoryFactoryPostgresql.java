/*
 * Implements the news repository factory by passing each call to the shared news-list or headline
 * home. The update methods call save, which inserts a configuration without an ID and updates one
 * that has it.
 */
package model.news.dao;

import java.sql.SQLException;

/**
 * Factory for PostgreSQL access
 */
class RepositoryFactoryPostgresql implements RepositoryFactory {

	public void deleteNewsListConfig(Integer newsListConfigID) throws SQLException {
		NewsListConfigPostgresqlHome.getHome().delete(newsListConfigID);
	}

	public void updateNewsListConfig(NewsListConfigData newsListConfig) throws SQLException {
		NewsListConfigPostgresqlHome.getHome().save(newsListConfig);
	}

	public void deleteHeadlineConfig(Integer headlineConfigID) throws SQLException {
		HeadlineConfigPostgresqlHome.getHome().delete(headlineConfigID);
	}

	public void updateHeadlineConfig(HeadlineConfigData headlineConfig) throws SQLException {
		HeadlineConfigPostgresqlHome.getHome().save(headlineConfig);
	}
}
