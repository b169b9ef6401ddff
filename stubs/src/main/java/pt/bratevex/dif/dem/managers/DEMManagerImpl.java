/*
 * Stand-in for the maker's newer framework (DIF): the entities of the host's registry (host.StageRegistry).
 */
package pt.bratevex.dif.dem.managers;

import host.StageRegistry;
import pt.bratevex.dif.dem.interfaces.IApplication;

public class DEMManagerImpl implements IDEMManager {

	@Override
	public IApplication getApplication(String id) {
		return StageRegistry.application(id);
	}
}
