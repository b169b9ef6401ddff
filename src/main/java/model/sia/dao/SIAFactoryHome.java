package model.sia.dao;

/**
 * Gives the SIAFactory of the program, the Oracle one.
 */
public class SIAFactoryHome {

	/**
	 * Created once when the class loads; every caller shares this instance.
	 */
	private static final SIAFactory FACTORY = new SIAFactoryOracle();

	private SIAFactoryHome() {
	}

	public static SIAFactory getFactory() {
		return FACTORY;
	}
}
