/*
 * Writes headline configurations to the headline_config table through one shared instance. save
 * inserts or updates depending on whether the configuration has an ID, and delete removes a
 * configuration by its ID. The values go to SigesQuery.updatePostgresql in the order of the
 * statement's placeholders.
 */
package model.news.dao;

import java.sql.SQLException;
import java.util.Arrays;

import model.dao.DaoHome;
import model.dao.SigesQuery;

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
		// The four column values serve both statements. For an update, the array is grown to five
		// and the trimmed ID is put last, for the WHERE placeholder. A non-numeric limit or ID
		// throws NumberFormatException before any statement runs.
		Object[] values = Arrays.copyOf(new Object[] { config.getDescription(), config.getLayoutType(), config.getActive(),
				NewsListConfigPostgresqlHome.toInteger(config.getNewsLimit()) }, isNew ? 4 : 5);
		if (!isNew) {
			values[4] = Integer.valueOf(config.getHeadlineConfigID().trim());
		}
		SigesQuery.updatePostgresql(isNew ? Q_INSERT : Q_UPDATE, values);
	}

	public void delete(Integer headlineConfigID) throws SQLException {
		SigesQuery.updatePostgresql(Q_DELETE, headlineConfigID);
	}
}
