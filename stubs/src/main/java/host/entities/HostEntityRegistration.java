/*
 * Part of the host stand-in, for the maker's newer framework (DIF): registers the framework's own
 * application, services and stages (this package): sign-in and the administration home.
 */
package host.entities;

import pt.bratevex.dif.dem.config.IDEMRegistrator;
import pt.bratevex.dif.dem.config.IEntityRegistration;

public class HostEntityRegistration implements IEntityRegistration {

	@Override
	public void registerEntitys(IDEMRegistrator registrator) {
		registrator.registerMetaModelPackage(HostEntityRegistration.class.getPackage().getName());
	}
}
