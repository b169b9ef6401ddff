/*
 * Carries one set of values as Strings through a no-argument constructor and plain setters, with
 * no superclass, no checks and no conversion. Every field starts as null, and each setter stores
 * exactly what it receives, empty string included.
 */
package model.cse.dao;

public class DisciplinaOpcaoData {

	public DisciplinaOpcaoData() {

	}

	private String abrevDiscip = null;
	private String cdGrupo = null;
	private String cdDiscip = null;
	private String cdTipDis = null;
	private String cdDuracao = null;
	private String cdActiva = null;
	/**
	 * nrCredito and nrCoefici are kept as text, so a reader must parse them and handle null or a
	 * non-numeric value itself.
	 */
	private String nrCredito = null;
	private String nrCoefici = null;
	/**
	 * The getter and setter for this field are named DsDisciplina, not DsDiscip as in
	 * DisciplinaDataFilter.
	 */
	private String dsDisciplina = null;

	public String getAbrevDiscip() {
		return abrevDiscip;
	}

	public void setAbrevDiscip(String abrevDiscip) {
		this.abrevDiscip = abrevDiscip;
	}

	public String getCdActiva() {
		return cdActiva;
	}

	public void setCdActiva(String cdActiva) {
		this.cdActiva = cdActiva;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdGrupo() {
		return cdGrupo;
	}

	public void setCdGrupo(String cdGrupo) {
		this.cdGrupo = cdGrupo;
	}

	public String getCdTipDis() {
		return cdTipDis;
	}

	public void setCdTipDis(String cdTipDis) {
		this.cdTipDis = cdTipDis;
	}

	public String getDsDisciplina() {
		return dsDisciplina;
	}

	public void setDsDisciplina(String dsDisciplina) {
		this.dsDisciplina = dsDisciplina;
	}

	public String getNrCoefici() {
		return nrCoefici;
	}

	public void setNrCoefici(String nrCoefici) {
		this.nrCoefici = nrCoefici;
	}

	public String getNrCredito() {
		return nrCredito;
	}

	public void setNrCredito(String nrCredito) {
		this.nrCredito = nrCredito;
	}
}
