package pt.bratevex.netqa.ioc;

import pt.bratevex.dif.controller.http.HTTPControllerConfiguration;
import pt.bratevex.dif.dem.interfaces.IApplicationConfiguration;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.presentation.config.PresentationConfiguration;
import pt.bratevex.dif.presentation.views.jsp.objects.contributions.CSSDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.taglibs.AbstractDIFTag;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.utils.config.IConfigurations;

/**
 *
 * Used to configure DIF application properties
 *
 */
public class NetQAApplicationConfiguration implements IApplicationConfiguration {

	/**
	 * Method to process any updates to the DIF configurations that need to be hard coded in application
	 *
	 * One or more of the following configurations can me set:
	 *  - PresentationConfiguration: the menu/layout theme of the application
	 *  - HTTPControllerConfiguration: configuration of the main view of the application.
	 */
	@Override
	public void processConfigurations(){

		// The theme and the CSS contribution are applied in memory before saving, so they take
		// effect even if the save below fails.
		PresentationConfiguration presentationConfiguration = PresentationConfiguration
				.getInstance();

		presentationConfiguration.setTheme("light");

		CSSDocumentContribution contribution = new CSSDocumentContribution();
		contribution.setCSSFileName("css/css_diftemplate_theme_netqa.css");

		AbstractDIFTag.getWebUIStyleProvider().addApplicationSpecificCSS(contribution);

		HTTPControllerConfiguration httpConfiguration = HTTPControllerConfiguration
				.getInstance();

		httpConfiguration.setShowChangeUIMode(false);
		httpConfiguration.setShowSubFooter(true);

		// If persisting fails, only a warning is logged and the in-memory settings stay active for
		// this run.
		try {
			IConfigurations config = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class);
			config.writeConfiguration(presentationConfiguration);
			config.writeConfiguration(httpConfiguration);
		} catch (Exception e) {
			DIFLogger.getLogger().warn("[netQA] Could not save customized preferences");
			e.printStackTrace();
		}

	}

}
