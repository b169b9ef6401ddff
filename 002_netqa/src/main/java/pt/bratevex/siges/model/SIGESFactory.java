package pt.bratevex.siges.model;

import org.hibernate.Session;

import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.siges.model.impl.SIGESDirectoryImpl;

/**
 * The Hibernate session of the SIGES model of the thread (session factory "SIGES").
 */
public class SIGESFactory {

	private SIGESFactory() {
	}

	/** The thread's session; the argument (callers pass null) is not used. */
	public static Session getSession(String unused) {
		return HibernateUtil.getSessionFactory(SIGESDirectoryImpl.SESSION_FACTORY_NAME).getCurrentSession();
	}

	/** Begins a transaction on the thread's session, unless one is active. */
	public static void openTransaction(String unused) {
		Session session = getSession(unused);
		if (!session.getTransaction().isActive()) {
			session.beginTransaction();
		}
	}
}
