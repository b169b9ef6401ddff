/*
 * Stand-in for the maker's newer framework (DIF): the bridge to the SIGES model, which gives the
 * SIGES instance of a session (@InjectSIGES) and the teacher signed in (@InjectDocente).
 */
package pt.bratevex.dif.dem.annotations.siges;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.siges.SIGESException;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.users.DocenteUser;

public interface ISIGESInstanceInitializer {

	ISIGESInstance getSIGESInstance(IDIFSession session) throws SIGESException;

	/** The teacher of the user signed in in the session, or null when there is none. */
	DocenteUser getDocenteUser(IDIFSession session);
}
