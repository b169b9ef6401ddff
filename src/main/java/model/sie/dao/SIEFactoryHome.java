package model.sie.dao;

/**
 * Gives the SIEFactory of the program, the Oracle one.
 */
public class SIEFactoryHome {

	/**
	 * Built once when the class loads, and every caller shares this one instance.
	 */
	private static final SIEFactory FACTORY = new SIEFactoryOracle();

	private SIEFactoryHome() {
	}

	public static SIEFactory getFactory() {
		return FACTORY;
	}
}
