package model.csd.dao;

/**
 * Gives the CSDFactory of the program, the Oracle one.
 */
public class CSDFactoryHome {

	/**
	 * One instance is shared by all callers, and CSDFactoryOracle keeps no state.
	 */
	private static final CSDFactory FACTORY = new CSDFactoryOracle();

	private CSDFactoryHome() {
	}

	public static CSDFactory getFactory() {
		return FACTORY;
	}
}
