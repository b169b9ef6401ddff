package pt.bratevex.siges.users.preferences;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.siges.model.impl.SIGESInstanceInitializer;

/**
 * The preferences of the user of a request: its codes in SIGES, the user's attributes (none for a
 * visitor).
 */
public class NetpaUserPreferences {

	private final String	codeFuncionario;

	private NetpaUserPreferences(String codeFuncionario) {
		this.codeFuncionario = codeFuncionario;
	}

	public static NetpaUserPreferences getUserPreferences(IDIFContext context) throws NetpaUserPreferencesException {
		boolean logged = context.getSession().isLogged();
		// A visitor gets a null code. The attribute is the one SIGESInstanceInitializer reads, but
		// here it is kept as untrimmed text.
		return new NetpaUserPreferences(logged ? context.getSession().getUser().getAttribute(SIGESInstanceInitializer.ATTRIBUTE_CODE_FUNCIONARIO) : null);
	}

	/** The staff code, or null. */
	public String getCodeFuncionario() {
		return codeFuncionario;
	}
}
