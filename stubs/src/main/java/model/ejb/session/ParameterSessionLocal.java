/*
 * Stand-in for the maker's older task framework: the parameter session: the parameters of the
 * stages, kept in PostgreSQL (dif_parameter).
 */
package model.ejb.session;

import host.HostSql;

public class ParameterSessionLocal {

	public void udpateParameter(Short providerId, Short parameterGroupId, String key, String value) {
		HostSql.update("UPDATE dif_parameter SET param_value = ? WHERE provider_id = ? AND parameter_group_id = ?"
				+ " AND param_key = ?", value, providerId, parameterGroupId, key);
	}
}
