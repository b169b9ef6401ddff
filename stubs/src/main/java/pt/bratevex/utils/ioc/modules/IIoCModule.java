/*
 * Stand-in for the maker's IoC framework: a module of bindings, loaded by DIFIoCRegistry.
 */
package pt.bratevex.utils.ioc.modules;

public interface IIoCModule {

	void configure(IoCBinder binder);
}
