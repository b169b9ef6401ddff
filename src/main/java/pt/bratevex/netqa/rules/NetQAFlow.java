/*
 * Declares the abstract netQAFlows flow, which callers get through getInstance because an abstract
 * class can't be built with new. The flow manager is looked up from the IoC registry once, when
 * the class is first initialized. getInstance wraps both of the manager's checked exceptions in
 * NetQAException, so callers catch one type.
 */
package pt.bratevex.netqa.rules;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.rules.IFlowManager;
import pt.bratevex.dif.rules.annotations.Flow;
import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.flow.FlowException;
import pt.bratevex.dif.rules.objects.flow.AbstractFlow;
import pt.bratevex.netqa.model.InetQAService;
import pt.bratevex.netqa.rules.exceptions.NetQAException;

@Flow(name="netQAFlows")
public abstract class NetQAFlow extends AbstractFlow {

	private static IFlowManager flowManager						= (IFlowManager) DIFIoCRegistry.getRegistry().getImplementation(IFlowManager.class);  

	public static NetQAFlow getInstance() throws NetQAException{
		try {
			return (NetQAFlow) flowManager.getFlowInstance(NetQAFlow.class);
		} catch (MissingContextException e) {
			throw new NetQAException(e);
		} catch (FlowException e) {
			throw new NetQAException(e);
		} 
	}
	
	private InetQAService netQAService =  (InetQAService) DIFIoCRegistry.getRegistry().getImplementation(InetQAService.class);
}
