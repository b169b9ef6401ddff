package tasks.sianet.data;

/**
 * The student type chosen for a period of the online enrolment; none (null) removes the period's.
 */
public class SessionTipoAluno {

	private final String cdDuracao;

	private final String cdTipoAluno;

	/**
	 * Both values are fixed here, so a different choice needs a new object.
	 */
	public SessionTipoAluno(String cdDuracao, String cdTipoAluno) {
		this.cdDuracao = cdDuracao;
		this.cdTipoAluno = cdTipoAluno;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public String getCdTipoAluno() {
		return cdTipoAluno;
	}
}
