package pt.bratevex.siges.model;

import java.io.InputStream;
import java.io.Reader;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;

import org.hibernate.LobHelper;
import org.hibernate.Session;
import org.hibernate.engine.jdbc.NonContextualLobCreator;

/**
 * Helpers of the SIGES model.
 */
public class SIGESFactory {

	private SIGESFactory() {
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
