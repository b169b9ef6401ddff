package util.system;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Settings kept in a properties file: read when made (none when the file is absent), changed in
 * memory and written by saveConfigurations().
 */
public abstract class BaseConfigurations {

	private final File			file;

	private final Properties	properties	= new Properties();

	protected BaseConfigurations(String path) throws IOException {
		file = new File(path);
		// An absent file leaves the settings empty. A file that exists but cannot be read makes
		// the constructor throw.
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			}
		}
	}

	public String getProperty(String key) {
		return properties.getProperty(key);
	}

	public void setProperty(String key, String value) {
		properties.setProperty(key, value);
	}

	public void saveConfigurations() throws IOException {
		// The absolute form gives even a bare file name a parent, so missing folders can be
		// created.
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			// store() rewrites the whole file. Comments and the key order of the old file are not
			// kept.
			properties.store(out, null);
		}
	}
}
