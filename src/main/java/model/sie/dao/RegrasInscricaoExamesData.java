package model.sie.dao;

/**
 * A rule of enrolment in an evaluation season that a unit chosen by the student breaks: the
 * school year and period of the student's enrolment in the unit, the unit, and the rule's code
 * and description.
 */
public class RegrasInscricaoExamesData {

	/**
	 * Filled from the rows the enrolment procedure answers; a unit that breaks two rules gives two
	 * objects that differ only in cdRegra and dsRegra.
	 */
	private String cdLectivo;
	private String cdDuracao;
	private String cdDiscip;
	private String cdRegra;
	private String dsRegra;

	public String getCdLectivo() {
		return cdLectivo;
	}

	public void setCdLectivo(String cdLectivo) {
		this.cdLectivo = cdLectivo;
	}

	public String getCdDuracao() {
		return cdDuracao;
	}

	public void setCdDuracao(String cdDuracao) {
		this.cdDuracao = cdDuracao;
	}

	public String getCdDiscip() {
		return cdDiscip;
	}

	public void setCdDiscip(String cdDiscip) {
		this.cdDiscip = cdDiscip;
	}

	public String getCdRegra() {
		return cdRegra;
	}

	public void setCdRegra(String cdRegra) {
		this.cdRegra = cdRegra;
	}

	public String getDsRegra() {
		return dsRegra;
	}

	public void setDsRegra(String dsRegra) {
		this.dsRegra = dsRegra;
	}
}
