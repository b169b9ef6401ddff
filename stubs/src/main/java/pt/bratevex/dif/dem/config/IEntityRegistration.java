/*
 * Stand-in for the maker's newer framework (DIF): an application's registration of its entities,
 * bound in the IoC registry and called at start.
 */
package pt.bratevex.dif.dem.config;

public interface IEntityRegistration {

	void registerEntitys(IDEMRegistrator registrator);
}
