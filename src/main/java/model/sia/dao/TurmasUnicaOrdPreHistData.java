package model.sia.dao;

/**
 * A single class that a student ranks in a period of the online enrolment, with its priority.
 */
public class TurmasUnicaOrdPreHistData {

	/**
	 * cdAluno, cdCurso and cdDuracao can be set but not read through this class. Every value is a
	 * String, the priority too.
	 */
	private String cdAluno;

	private String cdCurso;

	private String cdDuracao;

	private String prioridade;

	private String turmaUnica;

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getPrioridade() {
		return prioridade;
	}

	public void setPrioridade(String prioridade) {
		this.prioridade = prioridade;
	}

	public String getTurmaUnica() {
		return turmaUnica;
	}

	public void setTurmaUnica(String turmaUnica) {
		this.turmaUnica = turmaUnica;
	}
}
