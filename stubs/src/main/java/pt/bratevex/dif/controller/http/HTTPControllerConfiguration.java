/*
 * Stand-in for the maker's newer framework (DIF): the settings of the HTTP controller's main view,
 * kept through IConfigurations (read on first use).
 */
package pt.bratevex.dif.controller.http;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

@ConfigID("dif2")
@ConfigSectionID("HTTPController")
public class HTTPControllerConfiguration {

	private static HTTPControllerConfiguration instance;

	private Boolean showChangeUIMode;

	private String charset;

	private Boolean showSubFooter;

	public static synchronized HTTPControllerConfiguration getInstance() {
		if (instance == null) {
			try {
				instance = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class)
						.readConfiguration(HTTPControllerConfiguration.class);
			} catch (ConfigurationException e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	/** The character set of the requests' text (also of a multipart form's fields). */
	@ConfigDefault("UTF-8")
	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	@ConfigDefault("true")
	public Boolean getShowChangeUIMode() {
		return showChangeUIMode;
	}

	public void setShowChangeUIMode(Boolean showChangeUIMode) {
		this.showChangeUIMode = showChangeUIMode;
	}

	@ConfigDefault("false")
	public Boolean getShowSubFooter() {
		return showSubFooter;
	}

	public void setShowSubFooter(Boolean showSubFooter) {
		this.showSubFooter = showSubFooter;
	}

	private String listenerDocName;

	/** The path that serves the repository's documents (docID=<id>). */
	@ConfigDefault("document")
	public String getListenerDocName() {
		return listenerDocName;
	}

	public void setListenerDocName(String listenerDocName) {
		this.listenerDocName = listenerDocName;
	}
}
