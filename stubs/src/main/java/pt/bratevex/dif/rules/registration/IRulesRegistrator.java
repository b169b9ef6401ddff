/*
 * Stand-in for the maker's rules framework: an application's registration of its rule groups, bound
 * in the IoC registry.
 */
package pt.bratevex.dif.rules.registration;

public interface IRulesRegistrator {

	void registerRules(ClassesRegistry classesRegistry);
}
