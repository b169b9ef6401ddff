package tasks;

/**
 * Identifiers of the program's groups of users.
 */
public class SigesNetGroupConstants {

	/** The group of the user that imports the directory's (LDAP) users. */
	public static final short IMPORTACAO_LDAP_IDENTIFIER = 20;

	/**
	 * Holds constants only and is never instantiated.
	 */
	private SigesNetGroupConstants() {
	}
}
