package tasks;

import tasks.sessiondefinition.SessionKey;

/**
 * Keys of the values the program keeps in the user's session.
 */
public class SigesNetSessionKeys {

	/** The background job whose progress the user follows next. */
	public static final SessionKey<String> DIF_JOB_ID = new SessionKey<String>("DIF_JOB_ID", (short) 4);

	/** The school year and period of the lesson whose summary the user works on. */
	public static final SessionKey<String> CD_LECTIVO = new SessionKey<String>("CD_LECTIVO", (short) 4);

	public static final SessionKey<String> CD_DURACAO = new SessionKey<String>("CD_DURACAO", (short) 4);

	private SigesNetSessionKeys() {
	}
}
