/*
 * Hands out one shared AlertFactory, the PostgreSQL one, created when this class loads.
 */
package model.msg.dao;

public class AlertFactoryHome {

	private static final AlertFactory FACTORY = new AlertFactoryPostgresql();

	private AlertFactoryHome() {
	}

	public static AlertFactory getFactory() {
		return FACTORY;
	}
}
