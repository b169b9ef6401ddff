/*
 * Stand-in for the maker's older task framework: the service session: service configurations (a
 * service of an application on a media, with its name and description message) and their stages,
 * kept in PostgreSQL (dif_service_configuration, dif_stage).
 */
package model.ejb.session;

import java.util.ArrayList;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import host.HostSql;
import model.interfaces.ServiceBMPData;
import model.interfaces.ServiceConfigurationData;
import model.interfaces.StageData;

public class ServiceSessionLocal {

	private static final String Q_CONFIGURATION = "SELECT service_configuration_id, provider_id, application_id, media_id"
			+ " FROM dif_service_configuration";

	private static final String Q_SERVICES = "SELECT s.name, t.message_text FROM dif_service_configuration s"
			+ " LEFT JOIN dif_message_translation t ON t.provider_id = s.provider_id"
			+ " AND t.message_id = s.description_message_id AND t.language_id = ? WHERE s.service_configuration_id = ?";

	private static final String Q_STAGES = "SELECT c.provider_id, s.stage_id FROM dif_stage s"
			+ " JOIN dif_service_configuration c ON c.service_configuration_id = s.service_configuration_id"
			+ " WHERE s.service_configuration_id = ? ORDER BY s.stage_id";

	private static final HostSql.Row<ServiceConfigurationData> CONFIGURATION = rs -> new ServiceConfigurationData(
			rs.getInt(1), rs.getShort(2), rs.getShort(3), rs.getShort(4));

	public ArrayList<ServiceConfigurationData> getServiceConfigurations(String serviceConfigurationId) {
		return HostSql.list(Q_CONFIGURATION + " WHERE service_configuration_id = ?", CONFIGURATION,
				Integer.valueOf(serviceConfigurationId));
	}

	/** The service of the configuration, its description in the language. */
	public ArrayList<ServiceBMPData> getAllServices(String serviceConfigurationId, short languageId) {
		return HostSql.list(Q_SERVICES, rs -> new ServiceBMPData(rs.getString(1), rs.getString(2)), languageId,
				Integer.valueOf(serviceConfigurationId));
	}

	/** The name of a configuration of the service (names of configurations are kept in one language). */
	public String getServiceConfigName(Integer serviceConfigurationId, Short configId, String language) {
		return HostSql.first("SELECT name FROM dif_service_configuration WHERE service_configuration_id = ? AND config_id = ?",
				rs -> rs.getString(1), serviceConfigurationId, configId);
	}

	/** The service's configuration on the media, its generic one (no config id) first. */
	public ServiceConfigurationData getServiceConfiguration(Short provider, Short application, Short media, String service)
			throws FinderException {
		ServiceConfigurationData found = HostSql.first(Q_CONFIGURATION + " WHERE provider_id = ? AND application_id = ?"
				+ " AND media_id = ? AND service_id = ? ORDER BY config_id NULLS FIRST", CONFIGURATION, provider,
				application, media, service);
		if (found == null) {
			throw new ObjectNotFoundException("No configuration of service " + service + " (" + provider + "/"
					+ application + "/" + media + ")");
		}
		return found;
	}

	public ArrayList<StageData> getStages(Integer serviceConfigurationId) {
		return HostSql.list(Q_STAGES, rs -> new StageData(rs.getShort(1), rs.getShort(2)), serviceConfigurationId);
	}
}
