/*
 * Hands out one shared ChannelFactory, the PostgreSQL one, created when this class loads.
 */
package model.msg.dao;

public class ChannelFactoryHome {

	private static final ChannelFactory FACTORY = new ChannelFactoryPostgresql();

	private ChannelFactoryHome() {
	}

	public static ChannelFactory getFactory() {
		return FACTORY;
	}
}
