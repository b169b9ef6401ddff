package tasks.sianet.data;

/**
 * The single class chosen for a period of the online enrolment; none (null) removes the period's.
 */
public class SessionTurmaUnica {

	private final String cdDuracao;

	private final String cdTurmaUnica;

	/**
	 * Both values are fixed here, so a different choice needs a new object.
	 */
	public SessionTurmaUnica(String cdDuracao, String cdTurmaUnica) {
		this.cdDuracao = cdDuracao;
		this.cdTurmaUnica = cdTurmaUnica;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public String getCdTurmaUnica() {
		return cdTurmaUnica;
	}
}
