/*
 * Stand-in for the maker's configuration framework: the settings kept in PostgreSQL (table
 * dif_configuration, a row a setting). The settings of a class are its getters (get/is) that
 * have a setter and no @ConfigIgnore; a setting is named after its getter ("getCalendarEndHour"
 * is "calendarEndHour").
 */
package pt.bratevex.utils.config;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import host.HostDatabase;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigIgnore;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

public class ConfigurationsImpl implements IConfigurations {

	private static final String Q_READ = "SELECT config_key, config_value FROM dif_configuration WHERE config_id = ? AND section_id = ?";

	private static final String Q_DELETE = "DELETE FROM dif_configuration WHERE config_id = ? AND section_id = ? AND config_key = ?";

	private static final String Q_INSERT = "INSERT INTO dif_configuration (config_id, section_id, config_key, config_value) VALUES (?, ?, ?, ?)";

	@Override
	public <T> T readConfiguration(Class<T> configurationClass) throws ConfigurationException {
		Properties stored = readConfiguration(configurationClass.getAnnotation(ConfigID.class).value(),
				configurationClass.getAnnotation(ConfigSectionID.class).value());
		try {
			T configuration = configurationClass.getDeclaredConstructor().newInstance();
			for (Method getter : getSettings(configurationClass)) {
				ConfigDefault byDefault = getter.getAnnotation(ConfigDefault.class);
				String value = stored.getProperty(getName(getter), byDefault == null ? null : byDefault.value());
				if (value != null) {
					getSetter(getter).invoke(configuration, convert(value, getter.getReturnType()));
				}
			}
			return configuration;
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new ConfigurationException("Cannot read the settings of " + configurationClass.getName(), e);
		}
	}

	@Override
	public Properties readConfiguration(String configID, String sectionID) throws ConfigurationException {
		Properties stored = new Properties();
		try (Connection conn = HostDatabase.getConnection(); PreparedStatement stmt = conn.prepareStatement(Q_READ)) {
			stmt.setString(1, configID);
			stmt.setString(2, sectionID);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {
					stored.setProperty(rs.getString(1), rs.getString(2));
				}
			}
		} catch (SQLException e) {
			throw new ConfigurationException("Cannot read the settings " + configID + "/" + sectionID, e);
		}
		return stored;
	}

	@Override
	public void writeConfiguration(Object configuration) throws ConfigurationException {
		Class<?> configurationClass = configuration.getClass();
		String configID = configurationClass.getAnnotation(ConfigID.class).value();
		String sectionID = configurationClass.getAnnotation(ConfigSectionID.class).value();
		try (Connection conn = HostDatabase.getConnection();
				PreparedStatement delete = conn.prepareStatement(Q_DELETE);
				PreparedStatement insert = conn.prepareStatement(Q_INSERT)) {
			for (Method getter : getSettings(configurationClass)) {
				Object value = getter.invoke(configuration);
				delete.setString(1, configID);
				delete.setString(2, sectionID);
				delete.setString(3, getName(getter));
				delete.executeUpdate();
				if (value != null) {
					insert.setString(1, configID);
					insert.setString(2, sectionID);
					insert.setString(3, getName(getter));
					insert.setString(4, value.toString());
					insert.executeUpdate();
				}
			}
		} catch (SQLException | ReflectiveOperationException e) {
			throw new ConfigurationException("Cannot write the settings of " + configurationClass.getName(), e);
		}
	}

	private static List<Method> getSettings(Class<?> configurationClass) {
		List<Method> getters = new ArrayList<Method>();
		for (Method method : configurationClass.getMethods()) {
			if (!Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0
					&& method.getName().matches("(get|is)[A-Z].*") && method.getDeclaringClass() != Object.class
					&& !method.isAnnotationPresent(ConfigIgnore.class) && getSetter(method) != null) {
				getters.add(method);
			}
		}
		return getters;
	}

	private static String getName(Method getter) {
		String name = getter.getName().replaceFirst("^(get|is)", "");
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	private static Method getSetter(Method getter) {
		try {
			return getter.getDeclaringClass().getMethod("set" + getter.getName().replaceFirst("^(get|is)", ""),
					getter.getReturnType());
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private static Object convert(String value, Class<?> type) {
		if (type == Long.class || type == long.class) {
			return Long.valueOf(value.trim());
		} else if (type == Integer.class || type == int.class) {
			return Integer.valueOf(value.trim());
		} else if (type == Boolean.class || type == boolean.class) {
			return Boolean.valueOf(value.trim());
		}
		return value;
	}
}
