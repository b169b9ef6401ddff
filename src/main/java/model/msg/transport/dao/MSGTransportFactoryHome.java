/*
 * Hands out one shared MSGTransportFactory, the PostgreSQL one, created when this class loads.
 */
package model.msg.transport.dao;

public class MSGTransportFactoryHome {

	private static final MSGTransportFactory FACTORY = new MSGTransportFactoryPostgresql();

	private MSGTransportFactoryHome() {
	}

	public static MSGTransportFactory getFactory() {
		return FACTORY;
	}
}
