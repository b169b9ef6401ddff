/*
 * Stand-in for the maker's data-mining framework (DDM): the stored configurations of the
 * catalogs, in PostgreSQL (dif_ddm_indicator): an indicator of an area already registered takes
 * the stored visibility; one not registered is added, with its area (title and groups) when
 * absent, as the SQL indicator stored.
 */
package pt.bratevex.dif.dataminer.definition;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import host.HostDatabase;
import pt.bratevex.dif.presentation.views.jsp.taglibs.objects.beans.stats.IndicatorSQL;

public class DashboardPersistenceImpl implements IDashboardPersistence {

	private static final String Q_INDICATORS = "SELECT area_id, area_title, indicator_id, title, group_title, sql_text, visible, area_groups"
			+ " FROM dif_ddm_indicator WHERE catalog_id = ? ORDER BY area_id, indicator_id";

	@Override
	public void loadConfigurations(DashboardManager manager) {
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_INDICATORS)) {
			stmt.setString(1, manager.getCatalogId());
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					Area area = manager.getAreas().get(rs.getString(1));
					if (area == null) {
						area = new Area(rs.getString(1), rs.getString(2));
						if (rs.getString(8) != null) {
							area.setDefaultGroupsToRestrict(Arrays.asList(rs.getString(8).split("\\s*,\\s*")));
						}
						manager.addArea(area);
					}
					IndicatorSQL indicator = (IndicatorSQL) area.getIndicators().get(rs.getString(3));
					if (indicator == null && rs.getString(6) != null) {
						indicator = new IndicatorSQL(rs.getString(3), rs.getString(4), null, rs.getString(6));
						indicator.setGroupTitle(rs.getString(5));
						area.addIndicator(indicator);
					}
					if (indicator != null) {
						indicator.setVisible(!"N".equals(rs.getString(7)));
					}
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException("Cannot read the dashboards of " + manager.getCatalogId(), e);
		}
	}
}
