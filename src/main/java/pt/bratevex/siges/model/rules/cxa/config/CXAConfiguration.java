/*
 * Holds the CXA settings from configuration id siges, section CXA, obtained from the
 * IConfigurations implementation in the IoC registry. The object is read lazily on the first
 * getInstance call and then shared by all later callers.
 */
package pt.bratevex.siges.model.rules.cxa.config;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * Settings of the current accounts: whether debts may be paid online.
 */
@ConfigID("siges")
@ConfigSectionID("CXA")
public class CXAConfiguration {

	private static CXAConfiguration instance;

	private Boolean pagamentosOnlineAtivo;

	/** The settings, read once. */
	public static synchronized CXAConfiguration getInstance() throws ConfigurationException {
		// The null check and the read run under the class lock, so only one read takes place. An
		// exception from readConfiguration leaves instance unset, and a later call retries.
		if (instance == null) {
			instance = DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(CXAConfiguration.class);
		}
		return instance;
	}

	@ConfigDefault("false")
	public Boolean getPagamentosOnlineAtivo() {
		return pagamentosOnlineAtivo;
	}

	public void setPagamentosOnlineAtivo(Boolean pagamentosOnlineAtivo) {
		this.pagamentosOnlineAtivo = pagamentosOnlineAtivo;
	}
}
