/*
 * Stand-in for the maker's newer framework (DIF): gives the SIGES instance of a session.
 */
package pt.bratevex.dif.dem.annotations.siges;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.siges.model.ISIGESInstance;

public interface ISIGESInstanceInitializer {

	ISIGESInstance getSIGESInstance(IDIFSession session);
}
