package pt.bratevex.siges.model.impl;

import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.dem.annotations.siges.ISIGESInstanceInitializer;
import pt.bratevex.siges.model.ISIGESInstance;
import pt.bratevex.siges.users.DocenteUser;
import pt.bratevex.siges.users.DocenteUserImpl;

/**
 * Gives the framework the SIGES model and the teacher signed in: the user whose attribute
 * cd_funcionario holds its staff code.
 */
public class SIGESInstanceInitializer implements ISIGESInstanceInitializer {

	public static final String	ATTRIBUTE_CODE_FUNCIONARIO	= "cd_funcionario";

	/**
	 * One model serves every session; getSIGESInstance ignores its argument.
	 */
	private final ISIGESInstance	siges						= new SIGESDirectoryImpl(null);

	@Override
	public ISIGESInstance getSIGESInstance(IDIFSession session) {
		return siges;
	}

	@Override
	public DocenteUser getDocenteUser(IDIFSession session) {
		// A null session or a visitor gives no teacher.
		String code = session != null && session.isLogged() ? session.getUser().getAttribute(ATTRIBUTE_CODE_FUNCIONARIO) : null;
		// Blanks around the code are trimmed, so " 42 " gives 42; a non-numeric code throws
		// NumberFormatException.
		return code == null ? null : new DocenteUserImpl(Long.valueOf(code.trim()));
	}
}
