/*
 * Declares the abstract netQARules rule group, obtained through getInstance, which asks the rules
 * manager for an instance without context parameters. The manager is resolved from the IoC
 * registry once, at class initialization. Both checked lookup failures come back wrapped in
 * NetQAException.
 */
package pt.bratevex.netqa.rules;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.dif.rules.annotations.RuleGroup;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.rules.RuleGroupException;
import pt.bratevex.dif.rules.objects.rules.AbstractRuleGroup;
import pt.bratevex.netqa.model.InetQAService;
import pt.bratevex.netqa.rules.exceptions.NetQAException;

@RuleGroup(name = "netQARules")
public abstract class NetQARules extends AbstractRuleGroup {

	private static IRulesManager ruleManager = (IRulesManager) DIFIoCRegistry.getRegistry().getImplementation(IRulesManager.class);  

	public static NetQARules getInstance() throws NetQAException {
		try {
			return (NetQARules) ruleManager.getRuleGroupInstance(NetQARules.class);
		} catch (MissingContextException e) {
			throw new NetQAException(e);
		} catch (RuleGroupException e) {
			throw new NetQAException(e);
		}
	}

	/**
	 * Resolved from the IoC registry each time an instance is created.
	 */
	private InetQAService dbService = (InetQAService) DIFIoCRegistry.getRegistry().getImplementation(InetQAService.class);

}
