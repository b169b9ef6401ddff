package pt.bratevex.siges.model.data.cxa;

import java.io.Serializable;

import pt.bratevex.siges.model.data.cse.Alunos;
import pt.bratevex.siges.model.data.siges.Individuo;

/**
 * A current account (T_CONTASCORRENTES) of a person, and of a student when it is one.
 */
public class Contascorrentes implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private Long				numberConta;

	private Individuo			individuo;

	/**
	 * Holds the student only when the account's person is one, so expect null here for anyone
	 * else.
	 */
	private Alunos				alunos;

	public Individuo getIndividuo() {
		return individuo;
	}

	public Alunos getAlunos() {
		return alunos;
	}
}
