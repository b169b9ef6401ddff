/*
 * Stand-in for the Oracle database of SIGES: a JDBC driver for "jdbc:oracle-standin:<H2 URL
 * without jdbc:>" that opens an H2 database in Oracle mode (AUTO_SERVER, so data can be loaded
 * from outside while the program runs), creates the schema of the program (sql/oracle/*.sql)
 * and the stand-in's PL/SQL functions (sql/oracle-standin/*.sql) on its first connection, and
 * hands out connections that rewrite the Oracle syntax H2 lacks (see OracleSqlRewriter).
 */
package host.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

import host.SqlScripts;

public class OracleStandInDriver implements Driver {

	public static final String PREFIX = "jdbc:oracle-standin:";

	private static final Set<String> CREATED = new HashSet<String>();

	static {
		try {
			DriverManager.registerDriver(new OracleStandInDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String h2Url = "jdbc:" + url.substring(PREFIX.length());
		if (!h2Url.toUpperCase().contains(";MODE=")) {
			h2Url += ";MODE=Oracle;AUTO_SERVER=TRUE;DB_CLOSE_DELAY=-1";
		}
		Connection conn = new org.h2.Driver().connect(h2Url, info);
		synchronized (CREATED) {
			if (CREATED.add(h2Url)) {
				try {
					SqlScripts.run(conn, "sql/oracle");
					SqlScripts.run(conn, "sql/oracle-standin");
				} catch (SQLException e) {
					CREATED.remove(h2Url);
					conn.close();
					throw e;
				}
			}
		}
		return wrap(conn, Connection.class);
	}

	/**
	 * A proxy of a connection or statement whose SQL text passes through the rewriter.
	 */
	@SuppressWarnings("unchecked")
	static <T> T wrap(final Object target, Class<T> type) {
		return (T) Proxy.newProxyInstance(OracleStandInDriver.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (args != null && args.length > 0 && args[0] instanceof String && isSqlMethod(method.getName())) {
							args[0] = OracleSqlRewriter.rewrite((String) args[0]);
						}
						try {
							Object result = method.invoke(target, args);
							// Other results pass unwrapped. A statement's getConnection gives the
							// H2 connection, not this proxy, though JDBC expects the connection
							// that made it, so SQL sent through that connection skips the
							// rewriter.
							if (result instanceof Statement && method.getName().equals("createStatement")) {
								return wrap(result, Statement.class);
							}
							return result;
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
				});
	}

	private static boolean isSqlMethod(String name) {
		return name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch")
				|| name.equals("nativeSQL");
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 1;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
