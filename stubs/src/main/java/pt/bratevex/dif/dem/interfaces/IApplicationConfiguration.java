/*
 * Stand-in for the maker's newer framework (DIF): an application's changes to the framework's
 * settings, bound in the IoC registry and run at start.
 */
package pt.bratevex.dif.dem.interfaces;

public interface IApplicationConfiguration {

	void processConfigurations();
}
