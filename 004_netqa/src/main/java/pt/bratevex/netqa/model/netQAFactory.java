/*
 * Gives static access to the Hibernate session and configuration registered under a changeable
 * factory name, with helpers that join a running transaction or start one and commit only their
 * own.
 */
package pt.bratevex.netqa.model;

import org.hibernate.LobHelper;
import org.hibernate.Session;
import org.hibernate.cfg.Configuration;

import pt.bratevex.dif.model.hibernate.HibernateUtil;

public class netQAFactory {

    public static String SESSION_FACTORY_NAME = "netQA";

    @SuppressWarnings("deprecation")
    public static Configuration getConfiguration() {

        return HibernateUtil.getDatabaseConfiguration(SESSION_FACTORY_NAME, null);
    }

    public static LobHelper getLobHelper() {

        // Records whether a transaction was already open, so only one begun here is committed.
        boolean wasActive = openTransaction();
        LobHelper result = getSession().getLobHelper();
        if (!wasActive) {
            getSession().getTransaction().commit();
        }
        return result;
    }

    public static Session getSession() {

        return HibernateUtil.getSessionFactory(SESSION_FACTORY_NAME).getCurrentSession();
    }

    public static void setSessionFactoryName(String sessionFactoryName) {

        // Every method here reads this name on each call, so the change takes effect at once.
        SESSION_FACTORY_NAME = sessionFactoryName;
    }

    public static boolean openTransaction() {

        boolean wasActive = getSession().getTransaction().isActive();
        if (!wasActive) {
            getSession().beginTransaction();
        }
        return wasActive;
    }
}
