/*
 * Stand-in for the maker's rules framework: an application's registration of its flows, bound
 * in the IoC registry.
 */
package pt.bratevex.dif.rules.registration;

public interface IFlowRegistrator {

	void registerFlow(ClassesRegistry classesRegistry);
}
