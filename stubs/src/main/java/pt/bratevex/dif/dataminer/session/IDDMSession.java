/*
 * Stand-in for the maker's data-mining framework (DDM): the profiles available to the user of a
 * session.
 */
package pt.bratevex.dif.dataminer.session;

import java.util.List;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.exception.security.IdentityManagerException;
import pt.bratevex.utils.config.ConfigurationException;

public interface IDDMSession {

	void initialize(IDIFSession session) throws IdentityManagerException, ConfigurationException;

	List<IDDMUserProfile> getAvailableProfiles();
}
