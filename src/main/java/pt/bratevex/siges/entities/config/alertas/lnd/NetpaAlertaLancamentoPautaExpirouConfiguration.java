package pt.bratevex.siges.entities.config.alertas.lnd;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * The alert of a grade sheet whose deadline passed (tasks.alertas.lnd.LancamentoPautaExpirou): the
 * subject and body (@ds_disicp, @cd_disicp, @turma, @epoca, @semestre, then ${pauta...}), and the
 * address of the staff member who gets it too, with the text about the teacher (@nm_docente,
 * @cd_docente) added.
 */
@ConfigID("netpa")
@ConfigSectionID("Alertas/LancamentoPautaExpirou")
public class NetpaAlertaLancamentoPautaExpirouConfiguration {

	/** The settings as stored now (read on each call, so that a change applies to the next alert). */
	public static NetpaAlertaLancamentoPautaExpirouConfiguration getInstance() throws ConfigurationException {
		// No copy is kept. Each call reads the section again, so any alert run can get a
		// ConfigurationException.
		return DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(NetpaAlertaLancamentoPautaExpirouConfiguration.class);
	}

	private String mailSubject;

	private String mailBody;

	private String emailFuncionario;

	private String mensagemFuncionarioAdicionalAoMailBody;

	@ConfigDefault("Prazo de lan\u00e7amento de pauta expirado")
	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	@ConfigDefault("Expirou o prazo de lan\u00e7amento da pauta de @ds_disicp (@cd_disicp)@turma@epoca do @semestre.")
	public String getMailBody() {
		return mailBody;
	}

	public void setMailBody(String mailBody) {
		this.mailBody = mailBody;
	}

	public String getEmailFuncionario() {
		return emailFuncionario;
	}

	public void setEmailFuncionario(String emailFuncionario) {
		this.emailFuncionario = emailFuncionario;
	}

	@ConfigDefault("<br />Docente: @nm_docente (@cd_docente).")
	public String getMensagemFuncionarioAdicionalAoMailBody() {
		return mensagemFuncionarioAdicionalAoMailBody;
	}

	public void setMensagemFuncionarioAdicionalAoMailBody(String mensagemFuncionarioAdicionalAoMailBody) {
		this.mensagemFuncionarioAdicionalAoMailBody = mensagemFuncionarioAdicionalAoMailBody;
	}
}
