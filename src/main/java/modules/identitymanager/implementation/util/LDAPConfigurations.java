/*
 * Keeps the directory settings in one static Properties object shared by every caller and loaded
 * from the file named by ldap.configurations in SigesNet.properties. The getters read memory and
 * give "" for a missing key; the setters, addProperty and removeProperty change memory only, so
 * nothing reaches the file until saveConfigurations writes the whole set. preparesConfigurations
 * reloads from the file, first writing one with the fixed keys empty when none exists.
 * configurations() and the methods marked synchronized lock on the class.
 */
package modules.identitymanager.implementation.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import util.system.SystemUtil;

/**
 * The settings of the identity manager's directory (LDAP), kept in a properties file whose path is
 * the setting "ldap.configurations" of SigesNet.properties. Besides the fixed settings below, each
 * other key of the file is a configurable parameter (an attribute of the directory's users and its
 * value). The setters change the settings in memory until saveConfigurations() writes them.
 */
public class LDAPConfigurations {

	private static final String PATH_SETTING = "ldap.configurations";

	/**
	 * The keys with their own getters and setters: a new file is seeded with exactly these, and
	 * readConfigurableParameters leaves them out. A new fixed key must be added here too, or it is
	 * listed as a configurable parameter.
	 */
	private static final List<String> FIXED = Arrays.asList("ldap.host", "ldap.port", "ldap.sslport", "ldap.dnaccess",
			"ldap.password", "ldap.basedn", "ldap.usersbasedn", "ldap.groupsbasedn", "ldap.accessgroupdn",
			"ldap.attribute.curso", "ldap.attribute.aluno", "ldap.attribute.candidato", "ldap.attribute.lectivo",
			"ldap.attribute.funcionario", "ldap.attribute.bulkparameter", "ldap.readonly", "ldap.attribute.userprofiledn");

	/**
	 * Null until configurations() or preparesConfigurations first loads it.
	 */
	private static Properties configurations;

	private LDAPConfigurations() {
	}

	/**
	 * Reads the file again, first creating it with the fixed settings empty when it is absent;
	 * false when it can be neither read nor created.
	 */
	public static synchronized boolean preparesConfigurations() {
		try {
			File file = file();
			// An existing file is left untouched; an absent one is written with each fixed key set
			// to "", so the load below finds all of them.
			if (!file.exists()) {
				Properties empty = new Properties();
				for (String key : FIXED) {
					empty.setProperty(key, "");
				}
				store(file, empty);
			}
			// Replaces the settings in memory, so values changed through setters and not yet saved
			// are lost.
			configurations = load(file);
			return true;
		} catch (IOException e) {
			// Reached when reading SigesNet.properties, writing the new file or loading it fails;
			// the settings in memory stay as they were.
			return false;
		}
	}

	public static synchronized boolean saveConfigurations() {
		try {
			// Writes every key in memory, fixed and configurable, over the whole file; comments
			// and key order of the earlier file are not kept.
			store(file(), configurations());
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/** The configurable parameters: the keys of the file other than the fixed settings. */
	public static synchronized HashMap<String, String> readConfigurableParameters() {
		HashMap<String, String> parameters = new HashMap<String, String>();
		// Example: a file holding ldap.host=h and mail=m gives {mail=m}.
		for (String key : configurations().stringPropertyNames()) {
			if (!FIXED.contains(key)) {
				parameters.put(key, configurations().getProperty(key));
			}
		}
		return parameters;
	}

	public static synchronized void addProperty(String key, String value) {
		// A fixed key may be set here too; it is then read through its getter, not listed as a
		// parameter.
		configurations().setProperty(key, value);
	}

	public static synchronized void removeProperty(String key) {
		// Removing a fixed key makes its getter return "".
		configurations().remove(key);
	}

	public static String getHostName() {
		return get("ldap.host");
	}

	public static void setHostName(String value) {
		// A null value makes Properties throw NullPointerException, as in every setter here.
		configurations().setProperty("ldap.host", value);
	}

	public static String getPort() {
		return get("ldap.port");
	}

	public static void setPort(String value) {
		configurations().setProperty("ldap.port", value);
	}

	public static String getSSLPort() {
		return get("ldap.sslport");
	}

	public static void setSSLPort(String value) {
		configurations().setProperty("ldap.sslport", value);
	}

	public static String getDNAccess() {
		return get("ldap.dnaccess");
	}

	public static void setDNAccess(String value) {
		configurations().setProperty("ldap.dnaccess", value);
	}

	public static String getPasswordAcces() {
		return get("ldap.password");
	}

	public static void setPasswordAcces(String value) {
		configurations().setProperty("ldap.password", value);
	}

	public static String getBaseDN() {
		return get("ldap.basedn");
	}

	public static void setBaseDN(String value) {
		configurations().setProperty("ldap.basedn", value);
	}

	public static String getUsersBaseDN() {
		return get("ldap.usersbasedn");
	}

	public static void setUsersBaseDN(String value) {
		configurations().setProperty("ldap.usersbasedn", value);
	}

	public static String getGroupsBaseDN() {
		return get("ldap.groupsbasedn");
	}

	public static void setGroupsBaseDN(String value) {
		configurations().setProperty("ldap.groupsbasedn", value);
	}

	public static String getAccessGroupDN() {
		return get("ldap.accessgroupdn");
	}

	public static void setAccessGroupDN(String value) {
		configurations().setProperty("ldap.accessgroupdn", value);
	}

	public static String getCursoAttribute() {
		return get("ldap.attribute.curso");
	}

	public static void setCursoAttribute(String value) {
		configurations().setProperty("ldap.attribute.curso", value);
	}

	public static String getAlunoAttribute() {
		return get("ldap.attribute.aluno");
	}

	public static void setAlunoAttribute(String value) {
		configurations().setProperty("ldap.attribute.aluno", value);
	}

	public static String getCandidatoAttribute() {
		return get("ldap.attribute.candidato");
	}

	public static void setCandidatoAttribute(String value) {
		configurations().setProperty("ldap.attribute.candidato", value);
	}

	public static String getLectivoAttribute() {
		return get("ldap.attribute.lectivo");
	}

	public static void setLectivoAttribute(String value) {
		configurations().setProperty("ldap.attribute.lectivo", value);
	}

	public static String getFuncionarioAttribute() {
		return get("ldap.attribute.funcionario");
	}

	public static void setFuncionarioAttribute(String value) {
		configurations().setProperty("ldap.attribute.funcionario", value);
	}

	public static String getBulkParameterAttribute() {
		return get("ldap.attribute.bulkparameter");
	}

	public static void setBulkParameterAttribute(String value) {
		configurations().setProperty("ldap.attribute.bulkparameter", value);
	}

	public static String getReadOnly() {
		return get("ldap.readonly");
	}

	public static void setReadOnly(String value) {
		configurations().setProperty("ldap.readonly", value);
	}

	public static String getUserProfileDnAttribute() {
		return get("ldap.attribute.userprofiledn");
	}

	public static void setUserProfileDnAttribute(String value) {
		configurations().setProperty("ldap.attribute.userprofiledn", value);
	}

	private static String get(String key) {
		// A missing key reads as "", never null.
		return configurations().getProperty(key, "");
	}

	/** The settings, read from the file (when there is one) at their first use. */
	private static synchronized Properties configurations() {
		// Loads once; an absent file gives empty settings in memory and is not created here.
		if (configurations == null) {
			try {
				File file = file();
				configurations = file.exists() ? load(file) : new Properties();
			} catch (IOException e) {
				// Unchecked, so the getters and setters need no throws clause; configurations
				// stays null and the next call tries the read again.
				throw new IllegalStateException("Cannot read the LDAP settings", e);
			}
		}
		return configurations;
	}

	private static File file() throws IOException {
		// When SigesNet.properties lacks the setting, new File gets null and throws
		// NullPointerException, which none of the callers catch.
		return new File(SystemUtil.getResourceAsProperties("SigesNet.properties").getProperty(PATH_SETTING));
	}

	private static Properties load(File file) throws IOException {
		Properties properties = new Properties();
		InputStream in = new FileInputStream(file);
		try {
			properties.load(in);
		} finally {
			// Closed even when loading fails.
			in.close();
		}
		return properties;
	}

	private static void store(File file, Properties properties) throws IOException {
		// The absolute form is used because a bare file name has no parent; with it, the working
		// directory is the parent and missing folders are created before writing.
		if (file.getAbsoluteFile().getParentFile() != null) {
			file.getAbsoluteFile().getParentFile().mkdirs();
		}
		OutputStream out = new FileOutputStream(file);
		try {
			properties.store(out, "LDAP settings");
		} finally {
			out.close();
		}
	}
}
