/*
 * Carries a self-registration awaiting activation as text fields only, with one getter and one
 * setter per field. Nothing is parsed, trimmed or checked, so each value, including dates, codes
 * and ids, is returned exactly as it was set, and any field may be null.
 */
package model.sigesadmin.dao.autoregisto;

import model.dao.ObjectData;

/**
 * A self-registration waiting for its activation.
 */
@SuppressWarnings("serial")
public class ActivationRegistrationData extends ObjectData {

	private String activacaoId;
	private String login;
	private String passwd;
	/**
	 * The group is held as text, like the other ids, and is not checked against any group here.
	 */
	private String groupID;
	private String reaproveitamento;
	/**
	 * The registration date is kept as text: this class neither parses it nor fixes its format.
	 */
	private String dtRegisto;
	private String cdAluno;
	private String cdCurso;
	private String cdCandidato;
	private String cdLectivo;
	private String cdFuncionario;
	/**
	 * Stored as given; no address format is checked.
	 */
	private String email;

	public String getActivacaoId() {
		return activacaoId;
	}

	public void setActivacaoId(String activacaoId) {
		this.activacaoId = activacaoId;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getGroupID() {
		return groupID;
	}

	public void setGroupID(String groupID) {
		this.groupID = groupID;
	}

	public String getReaproveitamento() {
		return reaproveitamento;
	}

	public void setReaproveitamento(String reaproveitamento) {
		this.reaproveitamento = reaproveitamento;
	}

	public String getDtRegisto() {
		return dtRegisto;
	}

	public void setDtRegisto(String dtRegisto) {
		this.dtRegisto = dtRegisto;
	}

	public String getCdAluno() {
		return cdAluno;
	}

	public void setCdAluno(String cdAluno) {
		this.cdAluno = cdAluno;
	}

	public String getCdCurso() {
		return cdCurso;
	}

	public void setCdCurso(String cdCurso) {
		this.cdCurso = cdCurso;
	}

	public String getCdCandidato() {
		return cdCandidato;
	}

	public void setCdCandidato(String cdCandidato) {
		this.cdCandidato = cdCandidato;
	}

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdFuncionario() {
		return cdFuncionario;
	}

	public void setCdFuncionario(String cdFuncionario) {
		this.cdFuncionario = cdFuncionario;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
}
