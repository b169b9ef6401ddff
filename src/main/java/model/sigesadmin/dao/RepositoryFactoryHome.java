/*
 * Hands out one PostgreSQL RepositoryFactory, created when the class loads.
 */
package model.sigesadmin.dao;

public class RepositoryFactoryHome {

	private static final RepositoryFactory FACTORY = new RepositoryFactoryPostgresql();

	private RepositoryFactoryHome() {
	}

	public static RepositoryFactory getFactory() {
		return FACTORY;
	}
}
