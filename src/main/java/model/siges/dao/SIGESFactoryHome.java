package model.siges.dao;

/**
 * Gives the SIGESFactory of the program, the Oracle one.
 */
public class SIGESFactoryHome {

	/**
	 * One factory is built when the class loads and every caller shares it; the private
	 * constructor below keeps it the only one.
	 */
	private static final SIGESFactory FACTORY = new SIGESFactoryOracle();

	private SIGESFactoryHome() {
	}

	public static SIGESFactory getFactory() {
		return FACTORY;
	}
}
