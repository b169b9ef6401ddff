/*
 * Holds a schedule reference detail as eleven string properties on the same
 * AbstractDetalheAulaData base as DetalheAulaData. It repeats several of that class's names
 * (CampoReferencia, CdDocente, NrAula, NrDetalhe and others) and adds abrevDiscip, CdTipoAula and
 * tipoTurma. It declares no equals and no blank-filling step, so comparison uses whatever the base
 * classes provide, and every property may be null.
 */
package model.csh.dao;

public class DetalheHorarioRefData extends AbstractDetalheAulaData {

	private String abrevDiscip = null;
	private String CampoReferencia = null;
	private String CdDocente = null;
	private String CdLectivo = null;
	private String CdPeriodo = null;
	private String CdSala = null;
	private String CdTipoAula = null;
	private String DuracaoAula = null;
	private String NrAula = null;
	private String NrDetalhe = null;
	/**
	 * tipoTurma, like abrevDiscip, starts null and changes only through its setter; nothing here
	 * derives it from CdTipoAula or the other codes.
	 */
	private String tipoTurma = null;

	public DetalheHorarioRefData() {
	}

	public String getAbrevDiscip() {
		return abrevDiscip;
	}

	public void setAbrevDiscip(String abrevDiscip) {
		this.abrevDiscip = abrevDiscip;
	}

	public String getCampoReferencia() {
		return this.CampoReferencia;
	}

	public void setCampoReferencia(String CampoReferencia) {
		this.CampoReferencia = CampoReferencia;
	}

	public String getCdDocente() {
		return this.CdDocente;
	}

	public void setCdDocente(String CdDocente) {
		this.CdDocente = CdDocente;
	}

	public String getCdLectivo() {
		return this.CdLectivo;
	}

	public void setCdLectivo(String CdLectivo) {
		this.CdLectivo = CdLectivo;
	}

	public String getCdPeriodo() {
		return this.CdPeriodo;
	}

	public void setCdPeriodo(String CdPeriodo) {
		this.CdPeriodo = CdPeriodo;
	}

	public String getCdSala() {
		return this.CdSala;
	}

	public void setCdSala(String CdSala) {
		this.CdSala = CdSala;
	}

	public String getCdTipoAula() {
		return this.CdTipoAula;
	}

	public void setCdTipoAula(String CdTipoAula) {
		this.CdTipoAula = CdTipoAula;
	}

	public String getDuracaoAula() {
		return this.DuracaoAula;
	}

	public void setDuracaoAula(String DuracaoAula) {
		this.DuracaoAula = DuracaoAula;
	}

	public String getNrAula() {
		return this.NrAula;
	}

	public void setNrAula(String NrAula) {
		this.NrAula = NrAula;
	}

	public String getNrDetalhe() {
		return this.NrDetalhe;
	}

	public void setNrDetalhe(String NrDetalhe) {
		this.NrDetalhe = NrDetalhe;
	}

	public String getTipoTurma() {
		return tipoTurma;
	}

	public void setTipoTurma(String tipoTurca) {
		this.tipoTurma = tipoTurca;
	}

}
