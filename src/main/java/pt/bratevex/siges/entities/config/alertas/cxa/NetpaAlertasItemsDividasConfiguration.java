package pt.bratevex.siges.entities.config.alertas.cxa;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

/**
 * The alert that lists the debts of an account (tasks.alertas.cxa.ItemsDividas): the subject, the
 * body's start, a line per item (#TIPO_ITEM#, #DS_ITEM#, #VALOR_DIVIDA#) with the text of its
 * Multibanco reference (#ENTIDADE#, #REFERENCIA#, #VALOR#, #DATALIMITE#) or without one, the
 * currency shown after amounts and the body's end (@nome, @numeroAluno, then
 * ${contascorrente...} throughout).
 */
@ConfigID("netpa")
@ConfigSectionID("Alertas/ItemsDividas")
public class NetpaAlertasItemsDividasConfiguration {

	/** The settings as stored now (read on each call, so that a change applies to the next alert). */
	public static NetpaAlertasItemsDividasConfiguration getInstance() throws ConfigurationException {
		// No copy is kept. Each call reads the section again, so any alert run can get a
		// ConfigurationException.
		return DIFIoCRegistry.getRegistry().getImplementation(IConfigurations.class).readConfiguration(NetpaAlertasItemsDividasConfiguration.class);
	}

	private String mailSubject;

	private String mailBody;

	private String itemLine;

	private String moeda;

	private String referenciasBodyMessage;

	private String semReferenciaBodyMessage;

	private String mailBodyEnd;

	@ConfigDefault("Valores em d\u00edvida")
	public String getMailSubject() {
		return mailSubject;
	}

	public void setMailSubject(String mailSubject) {
		this.mailSubject = mailSubject;
	}

	/**
	 * Ends with a colon because the item lines follow it.
	 */
	@ConfigDefault("Caro(a) @nome (n.\u00ba @numeroAluno),<br />tem os seguintes valores em d\u00edvida:")
	public String getMailBody() {
		return mailBody;
	}

	public void setMailBody(String mailBody) {
		this.mailBody = mailBody;
	}

	/**
	 * This text repeats once for each debt item, so its markers take one item's values each time.
	 * They are not filled once for the whole message.
	 */
	@ConfigDefault("#TIPO_ITEM#: #DS_ITEM#, #VALOR_DIVIDA#")
	public String getItemLine() {
		return itemLine;
	}

	public void setItemLine(String itemLine) {
		this.itemLine = itemLine;
	}

	/**
	 * Kept apart from the item line, whose default has no currency marker.
	 */
	@ConfigDefault("EUR")
	public String getMoeda() {
		return moeda;
	}

	public void setMoeda(String moeda) {
		this.moeda = moeda;
	}

	/**
	 * Follows the item line of an item that has a reference. Its #...# markers come from that
	 * item's reference.
	 */
	@ConfigDefault("<br />Pagamento por Multibanco: entidade #ENTIDADE#, refer\u00eancia #REFERENCIA#, valor #VALOR#, at\u00e9 #DATALIMITE#.")
	public String getReferenciasBodyMessage() {
		return referenciasBodyMessage;
	}

	public void setReferenciasBodyMessage(String referenciasBodyMessage) {
		this.referenciasBodyMessage = referenciasBodyMessage;
	}

	@ConfigDefault("<br />Para este pagamento n\u00e3o h\u00e1 refer\u00eancia Multibanco; dirija-se aos servi\u00e7os.")
	public String getSemReferenciaBodyMessage() {
		return semReferenciaBodyMessage;
	}

	public void setSemReferenciaBodyMessage(String semReferenciaBodyMessage) {
		this.semReferenciaBodyMessage = semReferenciaBodyMessage;
	}

	/**
	 * Closes the body after all item lines. The default carries no placeholders.
	 */
	@ConfigDefault("Com os melhores cumprimentos.")
	public String getMailBodyEnd() {
		return mailBodyEnd;
	}

	public void setMailBodyEnd(String mailBodyEnd) {
		this.mailBodyEnd = mailBodyEnd;
	}
}
