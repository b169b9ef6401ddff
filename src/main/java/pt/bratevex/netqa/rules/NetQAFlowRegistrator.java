/*
 * Adds NetQAFlow to the flow registry it is handed, and adds no other class.
 */
package pt.bratevex.netqa.rules;

import pt.bratevex.dif.rules.registration.ClassesRegistry;
import pt.bratevex.dif.rules.registration.IFlowRegistrator;

public class NetQAFlowRegistrator implements IFlowRegistrator {

	public void registerFlow(ClassesRegistry flowsRegistry) {
		flowsRegistry.addClass(NetQAFlow.class);
	}
}
