package tasks.sianet.requirement;

/**
 * The student record of an enrolment, kept among its documents to print.
 */
public class FichaAlunoNoSiges {

	/** The id of the student record among the documents to print. */
	public static final String	MODELO	= "FICHA_ALUNO";
}
