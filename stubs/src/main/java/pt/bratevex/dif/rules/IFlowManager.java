/*
 * Stand-in for the maker's rules framework: makes instances of the registered flows.
 */
package pt.bratevex.dif.rules;

import pt.bratevex.dif.rules.exceptions.MissingContextException;
import pt.bratevex.dif.rules.exceptions.flow.FlowException;

public interface IFlowManager {

	<T> T getFlowInstance(Class<T> flowClass) throws MissingContextException, FlowException;
}
