/*
 * Hands out one shared QueryFactory, the PostgreSQL one, created when this class loads.
 */
package model.msg.dao;

public class QueryFactoryHome {

	private static final QueryFactory FACTORY = new QueryFactoryPostgresql();

	private QueryFactoryHome() {
	}

	public static QueryFactory getFactory() {
		return FACTORY;
	}
}
