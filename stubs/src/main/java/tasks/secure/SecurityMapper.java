/*
 * Stand-in for the maker's older task framework: keeps the request parameters that may reach a stage's tasks. The validators of the
 * parameters come from the classpath file host/parameter-validators.properties:
 * "<parameter>=<validator class>" for every stage (used when the validator is global),
 * "<service>.<stage>.<parameter>=<validator class>" for one stage. A parameter with no validator
 * passes; one with a validator passes unless the validator checks detail and finds it invalid.
 */
package tasks.secure;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SecurityMapper {

	public static final String VALIDATORS_FILE = "host/parameter-validators.properties";

	private static Properties validators;

	private final String stageKey;

	public SecurityMapper(String service, Short stage) {
		this.stageKey = service + "." + stage + ".";
	}

	private static synchronized Properties getValidators() {
		if (validators == null) {
			validators = new Properties();
			try (InputStream in = SecurityMapper.class.getClassLoader().getResourceAsStream(VALIDATORS_FILE)) {
				if (in != null) {
					validators.load(in);
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return validators;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map<String, String> validateRequestParameters(Map parameterMap) {
		Map<String, String> values = new HashMap<String, String>();
		for (Map.Entry<String, String[]> entry : ((Map<String, String[]>) parameterMap).entrySet()) {
			String[] value = entry.getValue();
			values.put(entry.getKey(), value == null || value.length == 0 ? null : value[0]);
		}
		Map<String, String> valid = new HashMap<String, String>();
		for (Map.Entry<String, String> entry : values.entrySet()) {
			SecurityValidator validator = getValidator(entry.getKey());
			if (validator == null || !validator.checkDetail() || validator.isValid(values)) {
				valid.put(entry.getKey(), entry.getValue());
			}
		}
		return valid;
	}

	private SecurityValidator getValidator(String parameter) {
		try {
			String stageClass = getValidators().getProperty(stageKey + parameter);
			if (stageClass != null) {
				return (SecurityValidator) Class.forName(stageClass.trim()).getDeclaredConstructor().newInstance();
			}
			String globalClass = getValidators().getProperty(parameter);
			if (globalClass != null) {
				SecurityValidator validator = (SecurityValidator) Class.forName(globalClass.trim()).getDeclaredConstructor()
						.newInstance();
				return validator.isAttributeGlobal() ? validator : null;
			}
			return null;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the validator of " + parameter, e);
		}
	}
}
