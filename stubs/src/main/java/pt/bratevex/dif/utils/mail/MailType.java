/*
 * Stand-in for the maker's newer framework (DIF): the content type of a mail (plain text when
 * none is set).
 */
package pt.bratevex.dif.utils.mail;

public enum MailType {
	HTML
}
