package tasks;

/**
 * Values the program's requests share.
 */
public class SigesNetRequestConstants {

	/** The document of an online enrolment that proves a grant application (SIA_OPTICO.T_DOCUMENTOS_MAT.ID_DOCUMENTO). */
	public static final Long DOC_COMP_CAND_BOLSA = 1L;

	/**
	 * Holds constants only and is never instantiated.
	 */
	private SigesNetRequestConstants() {
	}
}
