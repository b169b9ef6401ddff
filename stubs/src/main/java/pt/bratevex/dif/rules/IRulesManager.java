/*
 * Stand-in for the maker's rules framework: makes instances of the registered rule groups.
 */
package pt.bratevex.dif.rules;

import java.util.Map;

import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;

public interface IRulesManager {

	<T> T getRuleGroupInstance(Class<T> ruleGroupClass) throws MissingContextException, RuleGroupException;

	/** An instance whose @ContextParameter fields take the context's values of their names. */
	<T> T getRuleGroupInstance(Class<T> ruleGroupClass, Map<String, Object> context)
			throws MissingContextException, RuleGroupException;

	/** An instance made by the group's constructor of those arguments. */
	<T> T getRuleGroupInstance(Class<T> ruleGroupClass, Object[] arguments) throws RuleGroupException;
}
