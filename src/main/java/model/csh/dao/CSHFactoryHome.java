package model.csh.dao;

/**
 * Gives the CSHFactory of the program, the Oracle one.
 */
public class CSHFactoryHome {

	/**
	 * One instance, made when the class loads and shared by every caller.
	 */
	private static final CSHFactory FACTORY = new CSHFactoryOracle();

	private CSHFactoryHome() {
	}

	public static CSHFactory getFactory() {
		return FACTORY;
	}
}
