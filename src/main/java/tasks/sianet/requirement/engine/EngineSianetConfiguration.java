package tasks.sianet.requirement.engine;

import java.io.IOException;

import tasks.SigesNetProperties;
import util.system.BaseConfigurations;

/**
 * The availability of each requirement of the enrolments, by requirement name, in the file of the
 * setting "requirements.configurations". ON and OFF are the values of the older form.
 */
public class EngineSianetConfiguration extends BaseConfigurations {

	public static final String	ON_VALUE	= "ON";

	public static final String	OFF_VALUE	= "OFF";

	public EngineSianetConfiguration() throws IOException {
		// An IOException thrown here reaches engineInicialization(), which rethrows it as an
		// LDAPOperationException.
		super(SigesNetProperties.getRequirementsConfigurations());
	}
}
