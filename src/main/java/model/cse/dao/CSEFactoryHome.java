package model.cse.dao;

/**
 * Gives the CSEFactory of the program, the Oracle one.
 */
public class CSEFactoryHome {

	/**
	 * Built once when the class initialises; every getFactory call returns this same instance.
	 */
	private static final CSEFactory FACTORY = new CSEFactoryOracle();

	private CSEFactoryHome() {
	}

	public static CSEFactory getFactory() {
		return FACTORY;
	}
}
