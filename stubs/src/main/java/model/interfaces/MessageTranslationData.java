/*
 * Stand-in for the maker's older task framework: the text of a message in one language.
 */
package model.interfaces;

public class MessageTranslationData {

	private final String messageText;

	public MessageTranslationData(String messageText) {
		this.messageText = messageText;
	}

	public String getMessageText() {
		return messageText;
	}
}
