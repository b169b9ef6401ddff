package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

/**
 * A grade of a student in a unit and evaluation season (T_AVALUNO), of an enrolment.
 */
public class Avaluno implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private AvalunoId			id;

	/**
	 * The enrolment this grade belongs to. This class has no path helpers.
	 */
	private Inscri				inscri;

	public AvalunoId getId() {
		return id;
	}

	public Inscri getInscri() {
		return inscri;
	}
}
