package tasks;

import tasks.sessiondefinition.SessionKey;

/**
 * Keys of the values the program keeps in the user's session.
 */
public class SigesNetSessionKeys {

	/** The background job whose progress the user follows next. */
	public static final SessionKey<String> DIF_JOB_ID = new SessionKey<String>("DIF_JOB_ID", (short) 4);

	private SigesNetSessionKeys() {
	}
}
