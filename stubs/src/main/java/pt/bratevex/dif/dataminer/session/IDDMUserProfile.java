/*
 * Stand-in for the maker's data-mining framework (DDM): a profile a user may act with (e.g. the
 * regent of some courses), and the instances (course codes, ...) it covers for the user.
 */
package pt.bratevex.dif.dataminer.session;

import java.util.List;

import pt.bratevex.dif.controller.interfaces.IDIFSession;

public interface IDDMUserProfile {

	/** Reads the profile's instances for the user signed in in the session. */
	void initialize(IDIFSession session);

	List<String> getInstanceIDs();

	/** The profile's name in the language. */
	String getProfileNameOnly(String instanceID, String language);

	/** What an instance is (e.g. the course's name), or null. */
	String getProfileInstanceDescriptionOnly(String instanceID, String language);
}
