package pt.bratevex.siges.model.data.cse;

import java.io.Serializable;

import pt.bratevex.siges.model.data.siges.Individuo;

/**
 * A student: a person in a course (T_ALUNOS).
 */
public class Alunos implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private AlunosId			id;

	private Individuo			individuo;

	public AlunosId getId() {
		return id;
	}

	public Individuo getIndividuo() {
		return individuo;
	}
}
