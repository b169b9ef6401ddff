package pt.bratevex.siges.entities.config.alertas.cse;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * The alert of a changed grade (tasks.alertas.cse.NotaAlterada): the subject and the body of its
 * message, whose @nome, @numeroAluno, @discip, @cod_discip, @semestre and @data are replaced, and
 * then its ${avaluno...} expressions.
 */
@ConfigID("netpa")
@ConfigSectionID("Alertas/NotasAlteradas")
public class NetpaAlertaNotasAlteradasConfiguration {

	/** The settings as stored now (read on each call, so that a change applies to the next alert). */
	public static NetpaAlertaNotasAlteradasConfiguration getInstance() throws ConfigurationException {
		// Nothing is cached here: each call goes to the registry, and a section that cannot be
		// read is thrown as ConfigurationException.
		return DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(NetpaAlertaNotasAlteradasConfiguration.class);
	}

	private String mailSubject;

	private String mailBody;

	@ConfigDefault("Nota alterada")
	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	@ConfigDefault("Caro(a) @nome (n.\u00ba @numeroAluno),<br />a sua nota \u00e0 unidade curricular @discip (@cod_discip) do @semestre foi alterada em @data.")
	public String getMailBody() {
		return mailBody;
	}

	public void setMailBody(String mailBody) {
		this.mailBody = mailBody;
	}
}
