package pt.bratevex.siges.model;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;

import org.hibernate.LobHelper;
import org.hibernate.Session;
import org.hibernate.engine.jdbc.NonContextualLobCreator;

import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.siges.model.impl.SIGESDirectoryImpl;

/**
 * Helpers of the SIGES model: the Hibernate session of the thread (session factory "SIGES") and LOBs.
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

	/** The LOB helper of the session, or without one (null) LOBs held in memory until they are written. */
	public static LobHelper getLobHelper(Session session) {
		if (session != null) {
			return session.getLobHelper();
		}
		return new LobHelper() {

			public Blob createBlob(byte[] bytes) {
				return NonContextualLobCreator.INSTANCE.createBlob(bytes);
			}

			public Blob createBlob(InputStream stream, long length) {
				return NonContextualLobCreator.INSTANCE.createBlob(stream, length);
			}

			public Clob createClob(String string) {
				return NonContextualLobCreator.INSTANCE.createClob(string);
			}

			public Clob createClob(Reader reader, long length) {
				return NonContextualLobCreator.INSTANCE.createClob(reader, length);
			}

			public NClob createNClob(String string) {
				return (NClob) NonContextualLobCreator.INSTANCE.createNClob(string);
			}

			public NClob createNClob(Reader reader, long length) {
				return (NClob) NonContextualLobCreator.INSTANCE.createNClob(reader, length);
			}
		};
	}
}
