/*
 * Bean of one current account. It holds the account's code, type and state, the codes of the
 * course, student, candidate, entity and staff member it may refer to, the candidate's school
 * year, and its opening and closing dates. Every value, dates included, is a plain String with no
 * parsing or check, and each field is null until its setter runs.
 */
package model.cxa;

/**
 * A current account: its type and holder (student, candidate, entity or staff member), state and dates.
 */
public class ContaCorrenteData {

	private String codConta;
	private String tipoConta;
	/**
	 * Nothing here ties the holder codes to tipoConta, so a caller can fill any of them.
	 */
	private String codCandidato;
	private String codCurso;
	private String codAluno;
	private String codEntidade;
	private String codFuncionario;
	private String estado;
	private String anoLectivoCandidato;
	/**
	 * Dates are stored as given, in whatever format the caller used.
	 */
	private String dataAbertura;
	private String dataFecho;

	public String getCodConta() {
		return codConta;
	}

	public void setCodConta(String codConta) {
		this.codConta = codConta;
	}

	public String getTipoConta() {
		return tipoConta;
	}

	public void setTipoConta(String tipoConta) {
		this.tipoConta = tipoConta;
	}

	public String getCodCandidato() {
		return codCandidato;
	}

	public void setCodCandidato(String codCandidato) {
		this.codCandidato = codCandidato;
	}

	public String getCodCurso() {
		return codCurso;
	}

	public void setCodCurso(String codCurso) {
		this.codCurso = codCurso;
	}

	public String getCodAluno() {
		return codAluno;
	}

	public void setCodAluno(String codAluno) {
		this.codAluno = codAluno;
	}

	public String getCodEntidade() {
		return codEntidade;
	}

	public void setCodEntidade(String codEntidade) {
		this.codEntidade = codEntidade;
	}

	public String getCodFuncionario() {
		return codFuncionario;
	}

	public void setCodFuncionario(String codFuncionario) {
		this.codFuncionario = codFuncionario;
	}

	public String getEstado() {
		return estado;
	}

	/**
	 * Any state string is accepted; no set of allowed values is kept here.
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getAnoLectivoCandidato() {
		return anoLectivoCandidato;
	}

	public void setAnoLectivoCandidato(String anoLectivoCandidato) {
		this.anoLectivoCandidato = anoLectivoCandidato;
	}

	public String getDataAbertura() {
		return dataAbertura;
	}

	public void setDataAbertura(String dataAbertura) {
		this.dataAbertura = dataAbertura;
	}

	public String getDataFecho() {
		return dataFecho;
	}

	public void setDataFecho(String dataFecho) {
		this.dataFecho = dataFecho;
	}
}
