/*
 * Stand-in for the maker's data-mining framework (DDM): the profiles available to a signed-in
 * user are those bound in the IoC registry (IDDMUserProfile) that cover some instance for the
 * user; a session without a user has none.
 */
package pt.bratevex.dif.dataminer.session;

import java.util.ArrayList;
import java.util.List;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.ioc.DIFIoCRegistry;

public class DDMSessionImpl implements IDDMSession {

	private final List<IDDMUserProfile> profiles = new ArrayList<IDDMUserProfile>();

	@Override
	public void initialize(IDIFSession session) {
		profiles.clear();
		if (session.isLogged()) {
			for (IDDMUserProfile profile : DIFIoCRegistry.getRegistry().getImplementations(IDDMUserProfile.class)) {
				profile.initialize(session);
				if (!profile.getInstanceIDs().isEmpty()) {
					profiles.add(profile);
				}
			}
		}
	}

	@Override
	public List<IDDMUserProfile> getAvailableProfiles() {
		return profiles;
	}
}
