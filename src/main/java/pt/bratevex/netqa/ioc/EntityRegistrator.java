/*
 * Registers the package pt.bratevex.netqa.entities with the DEM registrator as a meta-model
 * package.
 */
package pt.bratevex.netqa.ioc;

import pt.bratevex.dif.dem.config.IDEMRegistrator;
import pt.bratevex.dif.dem.config.IEntityRegistration;

public class EntityRegistrator implements IEntityRegistration {

	@Override
	public void registerEntitys(IDEMRegistrator registrator) {
		registrator.registerMetaModelPackage("pt.bratevex.netqa.entities");
	}

}
