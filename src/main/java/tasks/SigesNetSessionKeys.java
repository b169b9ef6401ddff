package tasks;

import java.util.HashMap;

import tasks.sessiondefinition.SessionKey;

/**
 * Keys of the values the program keeps in the user's session.
 */
public class SigesNetSessionKeys {

	/** The background job whose progress the user follows next. */
	public static final SessionKey<String> DIF_JOB_ID = new SessionKey<String>("DIF_JOB_ID", (short) 4);

	/** The school year and period of the lesson whose summary the user works on. */
	public static final SessionKey<String> CD_LECTIVO = new SessionKey<String>("CD_LECTIVO", (short) 4);

	/**
	 * The period of that lesson, read together with CD_LECTIVO.
	 */
	public static final SessionKey<String> CD_DURACAO = new SessionKey<String>("CD_DURACAO", (short) 4);

	/** The school year of the exam-season enrolment, its description and its periods (code to calculated code). */
	public static final SessionKey<String> DESC_LECTIVO = new SessionKey<String>("DESC_LECTIVO", (short) 4);

	/**
	 * The stored value must be a HashMap, not just any Map.
	 */
	public static final SessionKey<HashMap<String, String>> PERIODOS = new SessionKey<HashMap<String, String>>("PERIODOS", (short) 4);

	/** The online enrolment of the student (tasks.sianet): its state across the student's requests. */
	public static final SessionKey<tasks.sianet.data.SessionMatricula> SESSION_MATRICULA = new SessionKey<tasks.sianet.data.SessionMatricula>("SESSION_MATRICULA", (short) 4);

	/** The warning of periods without units was shown; the curricular year and study regime were chosen; the attempt was created. */
	public static final SessionKey<String> PERIODOS_ALERT = new SessionKey<String>("PERIODOS_ALERT", (short) 4);

	/**
	 * These three keys are the flags the comment above names, in its order.
	 */
	public static final SessionKey<Boolean> ANO_CURRICULAR_ALREADY_SELECTED = new SessionKey<Boolean>("ANO_CURRICULAR_ALREADY_SELECTED", (short) 4);

	public static final SessionKey<Boolean> REGIME_ESTUDOS_ALREADY_SELECTED = new SessionKey<Boolean>("REGIME_ESTUDOS_ALREADY_SELECTED", (short) 4);

	public static final SessionKey<Boolean> TENTATIVA_CRIADA = new SessionKey<Boolean>("TENTATIVA_CRIADA", (short) 4);

	/**
	 * Holds keys only and is never instantiated.
	 */
	private SigesNetSessionKeys() {
	}
}
