/*
 * Stand-in for the maker's newer framework (DIF): a mail to send (see BulkMailPersistentPool).
 */
package pt.bratevex.dif.utils.mail;

public class MailAction {

	private String subject;

	private String addressTo;

	private String body;

	private MailType type;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getAddressTo() {
		return addressTo;
	}

	public void setAddressTo(String addressTo) {
		this.addressTo = addressTo;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public MailType getType() {
		return type;
	}

	public void setType(MailType type) {
		this.type = type;
	}
}
