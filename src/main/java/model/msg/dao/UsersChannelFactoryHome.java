/*
 * Hands out one shared UsersChannelFactory, the PostgreSQL one, created when this class loads.
 */
package model.msg.dao;

public class UsersChannelFactoryHome {

	private static final UsersChannelFactory FACTORY = new UsersChannelFactoryPostgresql();

	private UsersChannelFactoryHome() {
	}

	public static UsersChannelFactory getFactory() {
		return FACTORY;
	}
}
