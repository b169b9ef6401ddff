package pt.bratevex.siges.entities.config.alertas.cxa;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * The alert of a new tuition fee item (tasks.alertas.cxa.PagamentoPropina): the subject and body
 * (@nome, @numeroAluno, @data_fim, @prop_desc, then ${itemConta...}), and the text added with the
 * item's Multibanco reference (#ENTIDADE#, #REFERENCIA#, #VALOR#, #DATALIMITE#) or without one.
 */
@ConfigID("netpa")
@ConfigSectionID("Alertas/PagamentoPropina")
public class NetpaAlertaPagamentoPropinaConfiguration {

	/** The settings as stored now (read on each call, so that a change applies to the next alert). */
	public static NetpaAlertaPagamentoPropinaConfiguration getInstance() throws ConfigurationException {
		// No copy is kept. Each call reads the section again, so any alert run can get a
		// ConfigurationException.
		return DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(NetpaAlertaPagamentoPropinaConfiguration.class);
	}

	private String mailSubject;

	private String mailBody;

	private String referenciasBodyMessage;

	private String semReferenciaBodyMessage;

	@ConfigDefault("Pagamento de propina")
	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	@ConfigDefault("Caro(a) @nome (n.\u00ba @numeroAluno),<br />a propina @prop_desc deve ser paga at\u00e9 @data_fim.")
	public String getMailBody() {
		return mailBody;
	}

	public void setMailBody(String mailBody) {
		this.mailBody = mailBody;
	}

	/**
	 * The #...# markers of this text are apart from the body's @ names. In these defaults each
	 * kind appears only in its own piece.
	 */
	@ConfigDefault("<br />Pagamento por Multibanco: entidade #ENTIDADE#, refer\u00eancia #REFERENCIA#, valor #VALOR#, at\u00e9 #DATALIMITE#.")
	public String getReferenciasBodyMessage() {
		return referenciasBodyMessage;
	}

	public void setReferenciasBodyMessage(String referenciasBodyMessage) {
		this.referenciasBodyMessage = referenciasBodyMessage;
	}

	/**
	 * This text stands in for the reference text. Its default has no markers to replace.
	 */
	@ConfigDefault("<br />Para este pagamento n\u00e3o h\u00e1 refer\u00eancia Multibanco; dirija-se aos servi\u00e7os.")
	public String getSemReferenciaBodyMessage() {
		return semReferenciaBodyMessage;
	}

	public void setSemReferenciaBodyMessage(String semReferenciaBodyMessage) {
		this.semReferenciaBodyMessage = semReferenciaBodyMessage;
	}
}
