/*
 * Stand-in for the maker's newer framework (DIF): logic run inside a transaction.
 */
package pt.bratevex.dif.model.utils;

import pt.bratevex.utils.common.IBeanAttributes;

public interface TransactionExecuter {

	void executeLogic(IBeanAttributes... parameters) throws Exception;
}
