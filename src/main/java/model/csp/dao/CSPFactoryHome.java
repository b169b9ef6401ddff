package model.csp.dao;

/**
 * Gives the CSPFactory of the program, the Oracle one.
 */
public class CSPFactoryHome {

	/**
	 * One shared instance built when the class loads; CSPFactoryOracle has no fields of its own.
	 */
	private static final CSPFactory FACTORY = new CSPFactoryOracle();

	private CSPFactoryHome() {
	}

	public static CSPFactory getFactory() {
		return FACTORY;
	}
}
