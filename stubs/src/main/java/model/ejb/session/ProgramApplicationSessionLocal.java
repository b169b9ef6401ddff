/*
 * Stand-in for the maker's older task framework: the program and application session: the
 * applications of the providers, the program each belongs to, and the media, kept in PostgreSQL
 * (dif_application, dif_media).
 */
package model.ejb.session;

import java.util.ArrayList;

import host.HostSql;
import model.interfaces.ApplicationData;
import model.interfaces.MediaData;

public class ProgramApplicationSessionLocal {

	private static final String Q_APPLICATIONS = "SELECT provider_id, application_id, name FROM dif_application";

	private static final HostSql.Row<ApplicationData> APPLICATION = rs -> new ApplicationData(rs.getShort(1),
			rs.getShort(2), rs.getString(3));

	public ApplicationData getApplication(Short providerId, Short applicationId) {
		return HostSql.first(Q_APPLICATIONS + " WHERE provider_id = ? AND application_id = ?", APPLICATION, providerId,
				applicationId);
	}

	public MediaData getMedia(Short mediaId) {
		return HostSql.first("SELECT name FROM dif_media WHERE media_id = ?", rs -> new MediaData(rs.getString(1)), mediaId);
	}

	public ArrayList<ApplicationData> getApplicationsOfProgram(String program) {
		return HostSql.list(Q_APPLICATIONS + " WHERE program = ? ORDER BY provider_id, application_id", APPLICATION,
				program);
	}
}
