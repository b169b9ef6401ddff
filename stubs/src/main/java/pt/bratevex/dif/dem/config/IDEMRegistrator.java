/*
 * Stand-in for the maker's newer framework (DIF): takes the entities (services and stages) that
 * an application registers.
 */
package pt.bratevex.dif.dem.config;

public interface IDEMRegistrator {

	/** Registers the services and stages of a package and its sub-packages. */
	void registerMetaModelPackage(String packageName);
}
