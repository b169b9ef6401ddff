/*
 * Gives out one shared PostgreSQL navigation-bar factory, created when the class loads.
 */
package model.navbar.dao;

public class NavBarFactoryHome {

	private static final NavBarFactory FACTORY = new NavBarFactoryPostgresql();

	private NavBarFactoryHome() {
	}

	public static NavBarFactory getFactory() {
		return FACTORY;
	}
}
