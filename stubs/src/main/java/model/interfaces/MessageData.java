/*
 * Stand-in for the maker's older task framework: the definition of a message (its id), whose texts
 * are its translations.
 */
package model.interfaces;

public class MessageData {

	private final Long messageId;

	public MessageData(Long messageId) {
		this.messageId = messageId;
	}

	public Long getMessageId() {
		return messageId;
	}
}
