package util.system;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SystemUtil {

	private SystemUtil() {
	}

	/**
	 * Loads a properties file from the classpath. A system property of the same name overrides
	 * each of its settings.
	 */
	public static Properties getResourceAsProperties(String resourceName) throws IOException {
		Properties properties = new Properties();
		// Looks the resource up with the thread's context class loader, not with this class's
		// loader.
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(resourceName);
		if (in == null) {
			throw new IOException("Resource not found: " + resourceName);
		}
		try {
			properties.load(in);
		} finally {
			in.close();
		}
		// Only keys present in the file can be overridden. System properties with other names are
		// not added.
		for (String key : properties.stringPropertyNames()) {
			if (System.getProperty(key) != null) {
				properties.setProperty(key, System.getProperty(key));
			}
		}
		return properties;
	}
}
