/*
 * Gives static access to the thread-bound Hibernate session of the factory named by
 * SESSION_FACTORY_NAME, and runs work inside transactions. openTransaction begins a transaction
 * only if none is active, and it returns whether one already was. Callers commit or roll back only
 * when that flag is false, so a nested call joins the outer transaction.
 */
package pt.bratevex.netqa.model;

import org.hibernate.LobHelper;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.context.ThreadLocalSessionContext;

import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.model.utils.TransactionExecuter;
import pt.bratevex.utils.common.IBeanAttributes;

public class netQAFactory {

	public static String SESSION_FACTORY_NAME = "netQA";

	public static boolean executeTaskSameTransaction(TransactionExecuter executer, IBeanAttributes... parameters) {

		boolean executed = false;
		boolean open = openTransaction();

		try {

			executer.executeLogic(parameters);
			if(!open) {
				getSession().getTransaction().commit();
			}
			executed = true;

		}catch(Exception e) {

			// Exceptions are printed and not rethrown, so the false return value is the only sign
			// of failure.
			e.printStackTrace();
			if(!open) {
				getSession().getTransaction().rollback();
			}
		}

		return executed;
	}

	public static Configuration getConfiguration() {

		return HibernateUtil.getDatabaseConfiguration(SESSION_FACTORY_NAME, null);
	}

	public static LobHelper getLobHelper() {

		boolean open = openTransaction();

		LobHelper lobHelper = getSession().getLobHelper();

		if(!open) {
			getSession().getTransaction().commit();
		}

		return lobHelper;
	}

	public static Session getSession(){

		SessionFactory sessionFactory = HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME);


		Session session = sessionFactory.getCurrentSession();

		if(session != null) {
			if(!session.isOpen()) {
				// A closed session that is still bound to the thread is unbound, so the next
				// getCurrentSession call binds a fresh session.
				ThreadLocalSessionContext.unbind(session.getSessionFactory());
				session = sessionFactory.getCurrentSession();
			}
		}

		return session;
	}

	public static void setSessionFactoryName(String name){

		SESSION_FACTORY_NAME = name;

	}

	public static boolean openTransaction() {

		boolean open = getSession().getTransaction().isActive();
		if(!open) {
			getSession().beginTransaction();
		}
		return open;
	}
}
