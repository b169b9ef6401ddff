/*
 * Stand-in for the maker's newer framework (DIF): the Hibernate session factories by name. A
 * factory's configuration is the classpath file hibernate/<name>.cfg.xml (its mappings), on the
 * SIGES database (the Oracle stand-in, through model.SigesNetDataUtil), with thread-bound
 * current sessions.
 */
package pt.bratevex.dif.model.hibernate;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Environment;
import org.hibernate.context.ThreadLocalSessionContext;
import org.hibernate.dialect.Oracle10gDialect;

import host.SigesConnectionProvider;

public class HibernateUtil {

	private static final Map<String, Configuration> CONFIGURATIONS = new HashMap<String, Configuration>();

	private static final Map<String, SessionFactory> FACTORIES = new HashMap<String, SessionFactory>();

	private HibernateUtil() {
	}

	public static synchronized SessionFactory getSessionFactory(String name) {
		SessionFactory factory = FACTORIES.get(name);
		if (factory == null) {
			factory = getDatabaseConfiguration(name, null).buildSessionFactory();
			FACTORIES.put(name, factory);
		}
		return factory;
	}

	/**
	 * Ends the thread's current session of each factory, rolling back a transaction that was
	 * left active (as work that failed leaves it).
	 */
	public static synchronized void endCurrentSessions() {
		for (SessionFactory factory : FACTORIES.values()) {
			Session session = ThreadLocalSessionContext.unbind(factory);
			if (session != null && session.isOpen()) {
				if (session.getTransaction().isActive()) {
					session.getTransaction().rollback();
				}
				if (session.isOpen()) {
					session.close();
				}
			}
		}
	}

	/** The configuration of a factory; the second argument (callers pass null) is not used. */
	public static synchronized Configuration getDatabaseConfiguration(String name, Object unused) {
		Configuration configuration = CONFIGURATIONS.get(name);
		if (configuration == null) {
			configuration = new Configuration().configure("hibernate/" + name + ".cfg.xml")
					.setProperty(Environment.CONNECTION_PROVIDER, SigesConnectionProvider.class.getName())
					.setProperty(Environment.DIALECT, Oracle10gDialect.class.getName())
					.setProperty(Environment.CURRENT_SESSION_CONTEXT_CLASS, "thread");
			CONFIGURATIONS.put(name, configuration);
		}
		return configuration;
	}
}
