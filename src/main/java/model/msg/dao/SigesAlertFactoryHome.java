/*
 * Hands out one shared SigesAlertFactory, the Oracle one, created when this class loads.
 */
package model.msg.dao;

public class SigesAlertFactoryHome {

	private static final SigesAlertFactory FACTORY = new SigesAlertFactoryOracle();

	private SigesAlertFactoryHome() {
	}

	public static SigesAlertFactory getFactory() {
		return FACTORY;
	}
}
