/*
 * Part of the host stand-in: runs the SQL scripts that a folder of the classpath and its
 * sub-folders hold, in the order of their paths, statement by statement (a statement ends with
 * ";" at the end of a line).
 * The scripts create what is absent ("IF NOT EXISTS"), so running them again changes nothing.
 */
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SqlScripts {

	private SqlScripts() {
	}

	public static void run(Connection conn, String folder) throws SQLException {
		TreeMap<String, URL> scripts = new TreeMap<String, URL>();
		try {
			Enumeration<URL> roots = SqlScripts.class.getClassLoader().getResources(folder);
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if ("file".equals(root.getProtocol())) {
					list(new File(root.toURI()), "", scripts);
				} else if ("jar".equals(root.getProtocol())) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						String name = entries.nextElement().getName();
						if (name.startsWith(folder + "/") && name.endsWith(".sql")) {
							scripts.put(name.substring(folder.length() + 1), SqlScripts.class.getClassLoader().getResource(name));
						}
					}
				}
			}
		} catch (Exception e) {
			throw new SQLException("Cannot list the scripts of " + folder, e);
		}
		for (URL script : scripts.values()) {
			runScript(conn, script);
		}
	}

	private static void list(File folder, String path, TreeMap<String, URL> scripts) throws IOException {
		File[] files = folder.listFiles();
		for (File file : files == null ? new File[0] : files) {
			if (file.isDirectory()) {
				list(file, path + file.getName() + "/", scripts);
			} else if (file.getName().endsWith(".sql")) {
				scripts.put(path + file.getName(), file.toURI().toURL());
			}
		}
	}

	private static void runScript(Connection conn, URL script) throws SQLException {
		String text;
		try (InputStream in = script.openStream()) {
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new SQLException("Cannot read " + script, e);
		}
		StringBuilder statement = new StringBuilder();
		try (Statement stmt = conn.createStatement()) {
			for (String line : text.split("\r?\n")) {
				if (line.trim().startsWith("--")) {
					continue;
				}
				statement.append(line).append('\n');
				if (line.trim().endsWith(";")) {
					String sql = statement.toString().trim();
					sql = sql.substring(0, sql.length() - 1);
					try {
						stmt.execute(sql);
					} catch (SQLException e) {
						throw new SQLException(script + ": " + e.getMessage() + "\n" + sql, e.getSQLState(), e);
					}
					statement.setLength(0);
				}
			}
		}
	}
}
