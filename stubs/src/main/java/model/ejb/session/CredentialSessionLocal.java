/*
 * Stand-in for the maker's older task framework: the credential session: the operations of a
 * service configuration and the credentials of groups and users on them, kept in PostgreSQL
 * (dif_service_operation, dif_group_credential, dif_user_credential).
 */
package model.ejb.session;

import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import host.HostSql;
import model.interfaces.GroupCredentialData;
import model.interfaces.ServiceConfigurationOperationBMPData;
import model.interfaces.ServiceConfigurationOperationData;
import model.interfaces.ServiceCredentialData;
import model.interfaces.UserCredentialData;

public class CredentialSessionLocal {

	private static final String Q_OPERATIONS = "SELECT service_configuration_operation_id, name FROM dif_service_operation"
			+ " WHERE service_configuration_id = ? ORDER BY service_configuration_operation_id";

	private static final String Q_CREDENTIALS = "SELECT c.%1$s, c.service_configuration_operation_id FROM dif_%2$s_credential c"
			+ " JOIN dif_service_operation o ON o.service_configuration_operation_id = c.service_configuration_operation_id"
			+ " WHERE o.service_configuration_id = ? ORDER BY c.%1$s, c.service_configuration_operation_id";

	private static final String Q_GROUP_SERVICES = "SELECT s.service_configuration_id, s.config_id, s.provider_id,"
			+ " s.application_id, s.name, a.name, m.name, c.group_id <> ?, o.name FROM dif_group_credential c"
			+ " JOIN dif_service_operation o ON o.service_configuration_operation_id = c.service_configuration_operation_id"
			+ " JOIN dif_service_configuration s ON s.service_configuration_id = o.service_configuration_id"
			+ " JOIN dif_application a ON a.provider_id = s.provider_id AND a.application_id = s.application_id"
			+ " JOIN dif_media m ON m.media_id = s.media_id"
			+ " WHERE c.group_id = ? OR c.group_id = (SELECT parent_group_id FROM dif_group WHERE group_id = ?)"
			+ " ORDER BY s.service_configuration_id, s.config_id, o.service_configuration_operation_id";

	public ArrayList<ServiceConfigurationOperationData> getServiceOperations(Integer serviceConfigurationId) {
		return HostSql.list(Q_OPERATIONS, rs -> new ServiceConfigurationOperationBMPData(rs.getInt(1),
				rs.getString(2)), serviceConfigurationId);
	}

	/** The credentials of the groups, those of one group together. */
	public ArrayList<GroupCredentialData> getServiceGroupCredentials(Integer serviceConfigurationId) {
		return HostSql.list(String.format(Q_CREDENTIALS, "group_id", "group"),
				rs -> new GroupCredentialData(rs.getShort(1), rs.getInt(2)), serviceConfigurationId);
	}

	/** The credentials of the users, those of one user together. */
	public ArrayList<UserCredentialData> getServiceUserCredentials(Integer serviceConfigurationId) {
		return HostSql.list(String.format(Q_CREDENTIALS, "user_id", "user"),
				rs -> new UserCredentialData(rs.getLong(1), rs.getInt(2)), serviceConfigurationId);
	}

	/**
	 * The credentials of a group and those it holds through its parent group, one a row, those of
	 * one service configuration together.
	 */
	public ArrayList<ServiceCredentialData> getGroupServiceCredentials(Short groupId) {
		return HostSql.list(Q_GROUP_SERVICES, rs -> new ServiceCredentialData(rs.getInt(1), HostSql.getShort(rs, 2),
				rs.getShort(3), rs.getShort(4), rs.getString(5), rs.getString(6), rs.getString(7), rs.getBoolean(8),
				rs.getString(9)), groupId, groupId, groupId);
	}

	public void deleteGroupCredencial(Short groupId, Integer serviceConfigurationOperationId) {
		HostSql.update("DELETE FROM dif_group_credential WHERE group_id = ? AND service_configuration_operation_id = ?",
				groupId, serviceConfigurationOperationId);
	}

	public void deleteUserCredencial(Long userId, Integer serviceConfigurationOperationId) {
		HostSql.update("DELETE FROM dif_user_credential WHERE user_id = ? AND service_configuration_operation_id = ?",
				userId, serviceConfigurationOperationId);
	}

	/** Gives the user the credential (a credential held already stays). The lookup exceptions are the EJB interface's. */
	public void createUserCredencial(Long userId, Integer serviceConfigurationOperationId)
			throws NamingException, CreateException {
		HostSql.update("INSERT INTO dif_user_credential (user_id, service_configuration_operation_id) VALUES (?, ?)"
				+ " ON CONFLICT DO NOTHING", userId, serviceConfigurationOperationId);
	}
}
