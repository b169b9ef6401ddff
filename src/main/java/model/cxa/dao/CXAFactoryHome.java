package model.cxa.dao;

/**
 * Gives the CXAFactory of the program, the Oracle one.
 */
public class CXAFactoryHome {

	/**
	 * One shared instance for the whole program, built when the class loads.
	 */
	private static final CXAFactory FACTORY = new CXAFactoryOracle();

	private CXAFactoryHome() {
	}

	public static CXAFactory getFactory() {
		return FACTORY;
	}
}
